package sybase.scf.jviewer;

/**
 * Something that can be fired, where takeAction reports whether it actually ran.
 */
public interface IScjAnimation
{
    /**
     * Allow an Animation to trigger
     * Only defined method for SubClass
     *
     * @return true if the animation did indeed trigger
     */
    public boolean takeAction();
}
