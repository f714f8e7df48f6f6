/*
 * Declares a single method that returns clipboard items as a sctBaseContainer.
 */
package sybase.scf.bo;

/**
 * Clipboard manager.
 */
public interface IScjClipboard
{
  public sctBaseContainer getClipboardBOItems();
}
