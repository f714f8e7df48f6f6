package sybase.scf.so;

import sybase.scf.go.IDataExchange;

/** A value object a dialog binds to a GO: the same set/get pair as IDataExchange. */
public interface SOAttrBase extends IDataExchange
{
}
