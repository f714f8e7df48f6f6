package sybase.scf.so;

/** The handle of the top of the service-object tree, "/root". */
public class RootVSO extends VSOBaseContainer
{
  public RootVSO()
  {
    super(true);
  }

  protected RSOBase createInstance(SORef ref)
  {
    return new RootRSO(ref);
  }
}
