package sybase.scf.jviewer;

/*
 * Global Sybase Central Java Edition - related constants.  
 *
 */
public interface ScjConstants
{
        //////////////////////////
        // Bitmap related constants.                                    
        //////////////////////////
 
        // This is the height of the list images.
        public static final int LIST_IMAGE_HEIGHT = 16;


}
