package sybase.scf.bo;

/*-----------------------------------------
* Class:
*   sctBaseDbxHeading
*
* Description:
*   This class represents the DBX
*   heading for the container while it
*   displays details under DBXVIew for it.
*
*----------------------------------------*/
public class sctBaseDbxHeading {
    
    /**
     * Column id that GetDisplayHeading matches on. It is separate from the heading's position in
     * the list.
     */
    private int    _id; 
    private int    _width; 
    private int    _flags; 
    private String   _headingText; 

    /**
     * Leaves the heading text null. If this heading is matched, GetDisplayHeading throws
     * NullPointerException.
     */
    public sctBaseDbxHeading(){
        _id    = 0;
        _width = 0;
        _flags = 0;
    }
    

    /**
     * Constructor.
     *
     * @param id
     * @param width
     * @param flags
     * @param headingText
     */
    public sctBaseDbxHeading(int id, int width, int flags, String headingText){
        
        _id    = id;
        _width = width;
        _flags = flags;
        _headingText = headingText;
    }

    /**
     * Method to GetId
     */
    public int getId(){
        return _id;
    }


    /**
     * Method to SetId
     */
    public void setId(int id){
        _id = id;
    } 

    
    /**
     * Method to GetWidth
     */
    public int getWidth(){
        return _width;
    }
    

    /**
     * Method to SetWidth
     */
    public void setWidth(int width){
        _width = width;
    } 
    
    /**
     * Method to GetFlags
     */
    public int getFlags(){
        return _flags;
    }


    /**
     * Method to SetFlags
     */
    public void setFlags(int flags){
        _flags = flags;
    }


    /**
     * Method to GetHeadingText
     */
    public String getHeadingText(){
        return _headingText;
    }


    /**
     * Method to SetHeadingText
     */
    public void setHeadingText(String headingText){
        _headingText = headingText;
    }
}
