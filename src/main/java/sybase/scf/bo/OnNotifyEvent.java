package sybase.scf.bo;

import sybase.scf.util.SCEventObject;

public class OnNotifyEvent extends SCEventObject{
  /** The operation ID */
  private int opID;

  /** The item associated with the operation ID above */
  private sctBaseItem itemRef;

  /** Source-only constructor */
  public OnNotifyEvent(Object source){
    super(source);
    // Source-only events carry opID 0 and a null itemRef, so getItemRef() may return null.
    opID=0;
    itemRef=null;
  }

  /** Full arg constructor */
  public OnNotifyEvent(Object source,int _op, sctBaseItem _item){
    super(source);
    opID=_op;
    itemRef=_item;
  }

  public int getOpID(){
    return opID;
  }

  public sctBaseItem getItemRef(){
    return itemRef;
  }
}
