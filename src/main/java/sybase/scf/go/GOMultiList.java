package sybase.scf.go;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.SystemColor;
import java.util.StringTokenizer;

import symantec.itools.awt.MultiList;

/**
 * A MultiList that reads and writes its headings and column widths as comma-separated strings,
 * with widths given in characters rather than pixels.
 */
public class GOMultiList
    extends MultiList
{

	/**
	 * Used both to split and to join. Split tokens are trimmed and empty tokens are skipped, so
	 * "Name, ,Size" gives {"Name","Size"}. Joining adds no spaces.
	 */
	public final String SEPARATOR = ",";

	public GOMultiList()
	{
		super(0, false, SystemColor.window);
		useSystemColors();
	}

    public GOMultiList(int rows)
	{
		super(rows, false, SystemColor.window);
		useSystemColors();
	}

    public GOMultiList(int rows, boolean isMultSelect)
	{
		super(rows, isMultSelect, SystemColor.window);
		useSystemColors();
	}

    public GOMultiList(int rows, boolean isMultSelect, Color bgColor) //wrapper
	{
		super(rows, isMultSelect, bgColor);
		useSystemColors();
	}

	/**
	 * A null argument makes the tokenizer throw; that exception and any from setHeadings are
	 * caught, leaving the headings as they were.
	 */
	public void setColumnHeadings(String headings)
    { // headings is comma sep list of col headings
		try
		{
			String colHeadingStrings[] = null;

			try
            { // convert comma sep list in heading string into array
				StringTokenizer st = new StringTokenizer(headings,SEPARATOR);
				int nTokens = st.countTokens();
				colHeadingStrings = new String[nTokens];
				int i = 0;
				while(st.hasMoreTokens() && i < nTokens)
                {
					colHeadingStrings[i++] = st.nextToken().trim();
				}
            }
    		catch(Exception e)
    		{
    			colHeadingStrings = null;
    		}

			// set heading strings into col headings component
            if(colHeadingStrings != null)
            {
            	super.setHeadings(colHeadingStrings);
            }
         }
    	 catch(Exception e)
    	 {
    	 }  

	}

	/**
	 * Gives "" when there are no headings. Joined entries are not trimmed, but setColumnHeadings
	 * trims them again on the way back in.
	 */
	public String getColumnHeadings()
    { // return comma-sep list of col header strings
        String cHeadings[] = super.getHeadings();
        if(cHeadings==null || cHeadings.length < 1)
        {
            return(new String(""));
        }
        else
        {
           String colHeadingsList = new String(cHeadings[0]); // list of single or multi col headings
           for(int i=1; i<cHeadings.length; i++)
           {
              colHeadingsList = colHeadingsList + SEPARATOR + cHeadings[i];
           }
           return(colHeadingsList);
        }
	}

   /**
    * A null argument does nothing. "5,4,9,3" sizes four columns to about 5, 4, 9 and 3 average
    * characters.
    */
   public void setColCharSizes(String colCharSizes)
   {  // colCharSizes is comma sep list of col widths as specified in chars (e.g., "5,4,9,3")
      // empty col (entire char field null or blank) not allowed
      if(colCharSizes == null)
      {
         return;
      }
      // NOTE: multi-col headings not yet supported
      String clmResizeSpecs[] = parseStringList(colCharSizes,SEPARATOR);
      if(clmResizeSpecs != null)
      {
    	 setColumnCharSizes(clmResizeSpecs);
      }
   }

   public String getColCharSizes()
   {  // return number of chars to size each col
      // NOTE: multi-col headings not yet supported 
      String colCharSizes[] = getColumnCharSizes();
      if(colCharSizes==null || colCharSizes.length < 1)
      {
            return(new String(""));
      }
      else
      {
         String colSizeList = new String(colCharSizes[0]); // list of single or multi col headings
         for(int i=1; i<colCharSizes.length; i++)
         {
            colSizeList = colSizeList + SEPARATOR + colCharSizes[i];
         }
         return(colSizeList);
      }
   }

   /**
    * Every entry is converted before setColumnSizes is called, so one non-numeric entry leaves all
    * columns unchanged.
    */
   public void setColumnCharSizes(String clmResizeSpecs[])
   { // resize cols to be width as specified in number of chars
	  if(clmResizeSpecs == null)
	  {
		 return;
	  }
	  try
	  { // convert char size specs to pixel size specs
		 String clmSizes[] = new String[clmResizeSpecs.length];
		 String genericCharacterFamily = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"; // used to compute average char width
		 FontMetrics fm = this.getFontMetrics(super.getCellFont());
		 // Stays 0 when no metrics are available, which makes every requested width 0 pixels.
		 int avgCharWidth = 0;
		 if (fm != null)
		 {
			// The pixel width of the 52 letters divided by 52, using integer division. If the
			// letters measure 370 px, this gives 7, so "5" becomes "35".
			avgCharWidth = fm.stringWidth(genericCharacterFamily)/(genericCharacterFamily.length());
		 }
		 for(int i=0; i < clmResizeSpecs.length; i++)
		 {
			 Integer nCharsDesired = new Integer(clmResizeSpecs[i]);
		     Integer nPixelsDesired = new Integer(avgCharWidth*(nCharsDesired.intValue()));
		     clmSizes[i] = nPixelsDesired.toString();
		 }
         // we have the number of chars in each specified; resize cols
		 super.setColumnSizes(clmSizes);
	  }
	  catch(Exception ex)
	  {  // empty cols not allowed
		 System.out.println("Exception examining fields = "+ex);
	  }
   }

   /**
    * Reverses setColumnCharSizes by rounding pixels divided by the average width. For example, 38
    * px at 7 px per character gives 5. Returns null if there are no widths or any width is
    * non-numeric.
    */
   public String[] getColumnCharSizes()
   { // return number of chars in each col
	  try
	  {
	     String genericCharacterFamily = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"; // used to compute average char width
		 FontMetrics fm = this.getFontMetrics(super.getCellFont());
		 int avgCharWidth = 0;
		 if (fm != null)
		 {
			avgCharWidth = fm.stringWidth(genericCharacterFamily)/(genericCharacterFamily.length());
		 }
		 // convert col cell widths from pixels to number of chars
		 String clmSizes[] = super.getColumnSizes();
		 if(clmSizes==null || clmSizes.length < 1)
		 {
			return(null);
		 }
	     for(int i=0; i < clmSizes.length; i++)
	     {
		     Double nPixelsDesired = new Double(clmSizes[i].trim());
		     long nCharsInThisClmDesired = Math.round((nPixelsDesired.doubleValue()/(double)avgCharWidth));
		     clmSizes[i] = Long.toString(nCharsInThisClmDesired);
	     }
	     return(clmSizes);

	  }
	  catch(Exception ex)
	  {  // empty cols not allowed
	     return(null);
	  }
   }

   /**
    * Returns null when stringList is null, because the tokenizer throws and the exception is
    * caught. An empty string gives an empty array.
    */
   public static String[] parseStringList(String stringList, String separator)
   {
       try
       { // convert comma sep list in string into array
          StringTokenizer st = new StringTokenizer(stringList,separator);
          int nTokens = st.countTokens();
          String stringArray[] = new String[nTokens];
          int i = 0;
          while(st.hasMoreTokens() && i < nTokens)
          {
             stringArray[i++] = st.nextToken().trim();
          }
          return(stringArray);
       }
       catch(Exception e)
       {
          return(null);
       }
   }

   /**
    * Joins the entries with separator and returns "" for a null or empty array.
    */
   public static String parseStringArray(String stringList[], String separator)
   {
       if(stringList==null || stringList.length < 1)
       {
            return(new String(""));
       }
       else
       {
          String strList = new String(stringList[0]);
          for(int i = 1; i < stringList.length; i++)
          {
             strList = strList + separator + stringList[i];
          }
          return(strList);
       }
   }

	/**
	 * Copies the system colours' RGB values into plain Color objects. If setCellColors throws, the
	 * scrollbar backgrounds are not set.
	 */
	public void useSystemColors()
    {
        try
        {
            this.setCellColors(new Color(SystemColor.windowText.getRGB()),
                               new Color(SystemColor.window.getRGB()));
            this.horizontalScrollbar.setBackground(SystemColor.scrollbar);
            this.verticalScrollbar.setBackground(SystemColor.scrollbar);
        }
        catch(Exception e){}
	}
	
	public static void main(String[] args)
	{
		GOMultiList ml = new GOMultiList();
		String colHeadings = ml.getColumnHeadings();
	}

}
