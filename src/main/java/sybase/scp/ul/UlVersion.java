package sybase.scp.ul;

/**
 * This class supplies UL version number
 */
public class UlVersion {
    /**
     * Read together as major.minor.patch plus build, e.g. 6.0.2 build 2188.
     */
    public final static int UL_MAJOR = 6;
    public final static int UL_MINOR = 0;
    public final static int UL_PATCH = 2;
    public final static int UL_BUILD_NUM = 2188;
}
