package sybase.scp.ul;

import sybase.scf.util.SCException;

/**
 * MobiLink Provider exception used as UL CP internal exception.
 */
public class UlException extends SCException
{

    public UlException( String message_key )
    {
	// The key is resolved later against the "lang" package of UL_RESOURCE_BUNDLE under
	// UL_CODEBASE.
	super( message_key,
		UlConstants.UL_CODEBASE,
		"lang", // resource package
		UlConstants.UL_RESOURCE_BUNDLE );
    }

    public UlException( String code, String msg )
    {  // translate the code to a message, use the
	// msg param to describe the problem.
	String lc = MessageText.getString( code );

	// set the combined message
	String om = new MessageText( lc, msg ).toString();
	// Here the code is translated at once and combined with msg, and the result is set directly as
	// the localized message.
	super.setLocalizedMessage( om );
    }

}
