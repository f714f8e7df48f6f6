package sybase.scf.go;

/**
 * Interface that ExchangeData owners must implement
 * in order to support menu events.
 */

public interface IMenuOwner
{
	public void showMessage(String mess);
	public boolean menuVisible();

};
