package sybase.scf.go;

/**
 * Interface that defines Set/Get methods for ExchangeData.
 */

public interface IDataExchange
{
	/**
	 * GOTextControl, for example, takes and returns a String.
	 */
	public void set(Object data);
	public Object get();

};
