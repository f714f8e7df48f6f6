package sybase.scf.bo;

import java.util.Vector;

/**
 * An ordered list of providers. Insertion order is kept and duplicates are allowed.
 */
public class BOProviderList 
{
    private Vector BOProviderList; 
	
	public BOProviderList (  )  
	{
	  // Starts with room for 10 and grows by 5 at a time.
	  BOProviderList = new Vector (10,5); 
	}

   /**
    * Return the number of elements in the entire list.
    */
    
	public int size (  ) 
	  { return BOProviderList.size(); }

   /**
    * Return the element at index index.
    */
    
   public sctBaseProvider getElement (int index)
     { return (sctBaseProvider) BOProviderList.elementAt (index); }

   /**
    * Return the element specified by the display name.
    */
    
     public sctBaseProvider getElement (String DisplayName)
     {
         sctBaseProvider BOProvider;

         for (int i=0; i<BOProviderList.size(); i++)
         {
              BOProvider = (sctBaseProvider) BOProviderList.elementAt (i);
              // The first provider with an exactly equal name wins. A provider whose display name
              // is null throws NullPointerException.
              if (BOProvider.getDisplayName().equals(DisplayName)) 
                  return BOProvider;
         }
         return null;
    }

   /**
    * Return the element specified by the class name passed in.
    */

	public sctBaseProvider getElementClassName (String className)
	{
		   sctBaseProvider BOProvider;

        for (int i=0; i<BOProviderList.size(); i++)
        {
             BOProvider = (sctBaseProvider) BOProviderList.elementAt (i);
             // Compares the fully qualified runtime class, so a subclass does not match its
             // parent's name.
             if (BOProvider.getClass().getName().equals(className)) 
                 return BOProvider;
        }
        return null;
	}

   /**
    * Append BOProviderC at the end of the vector and return its index.
    */
    
	public int insertElement ( sctBaseProvider BOProviderC ) 
	{
	  // Always appends, so the returned index is size - 1. Example: the first insert returns 0.
	  BOProviderList.insertElementAt (BOProviderC, BOProviderList.size());
	  return BOProviderList.size()-1;
	}

   /**
    * Delete the element specified by nodeName (a display name).
    */
    
	public void deleteElement(String nodeName) 
	{
		 sctBaseProvider boProviderC;

        for (int i=0; i<BOProviderList.size(); i++)
        {
             boProviderC = (sctBaseProvider) BOProviderList.elementAt (i);
             if (boProviderC.getDisplayName().equals(nodeName))
             {
                 // Only the first matching provider is removed. A failure removing its VSO is
                 // ignored, so the list entry is gone either way.
                 BOProviderList.removeElement(boProviderC);
                 try
                 { boProviderC.getVSO().remove(); }
                 catch (Exception e)
                 { }
                 return;
             }
         }
	}
	
	public void deleteElement(sctBaseProvider aBaseProvider)
	{
	  sctBaseProvider boProviderC;
	  
	  for (int i = 0; i < BOProviderList.size(); i ++)
	  {
	     boProviderC = (sctBaseProvider) BOProviderList.elementAt(i);
	     // Matches by identity, not equals().
	     if (boProviderC == aBaseProvider)
	     {
	         BOProviderList.removeElement(boProviderC);
                 try
                 { boProviderC.getVSO().remove(); }
                 catch (Exception e)
                 { }
                 return;
	     }
	  }
	}

   /**
    * Delete the element at index i.
    */
    
	public void deleteElement (int i ) 
	{
		 sctBaseProvider boProviderC;
		
			 // An index out of range throws ArrayIndexOutOfBoundsException before anything is
			 // removed.
			 boProviderC = (sctBaseProvider) BOProviderList.elementAt (i);
        BOProviderList.removeElementAt(i);
                 try
                 { boProviderC.getVSO().remove(); }
                 catch (Exception e)
                 { }
			}
}
