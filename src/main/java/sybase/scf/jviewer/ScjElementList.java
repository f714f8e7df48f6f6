package sybase.scf.jviewer;

import java.util.Vector;

import sybase.scf.bo.BOException;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.util.SCException;

/**
 * Simple list of {@link ScjElement} objects
 */
public class ScjElementList {
  /** list of ScjElement objects */
  private Vector elementList = new Vector(50,10);

  /* Methods */
  /**
   * 
   * @return number of elements in the list
   */
  public int size () {
    return elementList.size();
  }

  /**
   * 
   * @param index index (zero based) of the required element
   * @return the element at the given index
   */
  public ScjElement getElement (int index) {
    return (ScjElement)elementList.elementAt(index);
  }

  /**
   * 
   * @param compName  name of the component whose ScjElement is required 
   * @return the ScjElement corresponding to the given component name; else throw BOException
   * @throws BOException 
   */
  public ScjElement getElement (String compName) throws BOException {
    // Matches by equals() on the component name, so the first element with that name wins if
    // several share it.
    for (int i=0; i<elementList.size(); i++) {
      ScjElement se = (ScjElement)elementList.elementAt(i);
      if (se.getItem().getCompName().equals(compName))
        return se;
    }
    throw new BOException("Internal Error:  getElement failed.");
  }

  /**
   * 
   * @param node  node whose ScjElement is required
   * @return the ScjElement corresponding to the given IScjTreeNode; else throw BOException
   * @throws BOException 
   */
  public ScjElement getElement (IScjTreeNode node) throws BOException {
    // Matches by reference (==), not equals(), so only the exact node instance that was stored is
    // found.
    for (int i=0; i<elementList.size(); i++) {
      ScjElement se = (ScjElement)elementList.elementAt(i);
      if (se.getNode() == node)
        return se;
    }
    throw new BOException("Internal Error:  getElement failed.");
  }

  /**
   * 
   * @param node Node whose corresponding element is required
   * @return the {@link sctBaseContainer} corresponding to the given node; else throw BOException
   * @throws BOException
   */
  public sctBaseContainer getItem (IScjTreeNode node) throws BOException {
    for (int i=0; i<elementList.size(); i++) {
      ScjElement se = (ScjElement)elementList.elementAt(i);
      if (se.getNode() == node)
        return se.getItem();
    }
    throw new BOException("Internal Error:  getItem failed.");
  }

  /**
   * 
   * @param compName componernt whose corresponding SctBaseContainer is required
   * @return the sctBaseContainer corresponding to the given name; else throw BOException
   * @throws BOException
   */
  public sctBaseContainer getItem (String compName) throws BOException {
    for (int i=0; i<elementList.size(); i++) {
      ScjElement se = (ScjElement)elementList.elementAt(i);
      if (se.getItem().getCompName().equals(compName))
        return se.getItem();
    }
    throw new BOException("Internal Error:  getItem failed.");
  }

  /**
   * 
   * @param compName name of the component whose IScjTreeNode is required
   * @return the IScjTreeNode corresponding to the given componamet name; else throw BOException
   * @throws BOException
   */
  public IScjTreeNode getNode (String compName) throws BOException {
    for (int i=0; i<elementList.size(); i++) {
      ScjElement se = (ScjElement)elementList.elementAt(i);
      if (se.getItem().getCompName().equals(compName))
        return se.getNode();
    }
    throw new BOException("Internal Error:  getItem failed.");
  }

  /**
   * 
   * @param item the sctBaseContainer that the node is required for
   * @return the IScjTreeNode corresponding to the given SctBaseContainer; else throw BOException
   * @throws BOException
   */
  public IScjTreeNode getNode (sctBaseContainer item) throws BOException {
    for (int i=0; i<elementList.size(); i++) {
      ScjElement se = (ScjElement)elementList.elementAt(i);
      if (se.getItem() == item)
        return se.getNode();
    }
    // %0 is filled from setArguments below; item must be non-null to reach the BOException,
    // because getCompName() is called on it.
    BOException e = new BOException("Internal Error:  getNode lookup failed for %0!");
    e.setArguments(item.getCompName());
    throw e;
  }

  /**
   * 
   * @param se element to be inserted
   * @return the index of the inserted element
   */
  public int insertElement (ScjElement se) {
    // Inserting at size() appends, so the returned index is the new last position; it stays valid
    // only until an earlier element is removed.
    elementList.insertElementAt(se, elementList.size());
    return elementList.size()-1;
  }

  /**
   * 
   * @param compName: component name whose element is to be deleted
   * @throws BOException
   */
  public void deleteElement (String compName) throws BOException {
    // Throws BOException when no element has this name, unlike the item and node overloads, which
    // return silently.
    elementList.removeElement(getElement(compName));
    return;
  }

  /**
   * 
   * @param se ScjElement to be deleted
   * @throws BOException
   */
  public void deleteElement (ScjElement se) throws BOException {
    // Removes the first element equal to se; does nothing if it is absent.
    elementList.removeElement(se);
  }

  /**
   * 
   * @param index index of ScjElement to be deleted
   */
  public void deleteElement (int index) {
    // An index outside 0..size()-1 throws ArrayIndexOutOfBoundsException.
    elementList.removeElementAt(index);
    return;
  }

  /**
   * 
   * @param item SctBaseContainer of the ScjElement to be deleted
   * @throws BOException
   */
  public void deleteElement (sctBaseContainer item) throws BOException {
    // Only the first element holding this exact item is removed; returning at once keeps the index
    // loop valid after the removal.
    for (int i=0; i<elementList.size(); i++) {
      ScjElement se = (ScjElement)elementList.elementAt(i);
      if (se.getItem() == item) {
        elementList.removeElement(se);
        return;
      }
    }
  }

  /**
   * 
   * @param node IScjTreeNode of the ScjElement to be deleted
   * @throws BOException
   */
  public void deleteElement (IScjTreeNode node) throws BOException {
    for (int i=0; i<elementList.size(); i++) {
      ScjElement se = (ScjElement)elementList.elementAt(i);
      if (se.getNode() == node) {
        elementList.removeElement(se);
        return;
      }
    }
  }
}
