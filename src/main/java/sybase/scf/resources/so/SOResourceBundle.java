/*
 * Supplies the SO viewer's message texts as a ListResourceBundle, mapping each key from
 * SOResourceConstants to a template whose %0! and %1! markers stand for values inserted when the
 * message is shown.
 */
package sybase.scf.resources.so;

import java.util.ListResourceBundle;

/**
 *  Title: SOResourceBundle
 *  Description: contains properties, specific to the SO viewer
 */
public class SOResourceBundle extends ListResourceBundle implements
		SOResourceConstants {
	/**
	 * Each row is a key and its template; keys must stay unique, and MSG_NAME_IN_USE is the only
	 * template that takes two values, %0! and %1!.
	 */
	static final Object[][] contents = new Object[][] {
			{ MSG_NOSUCHOBJECTEXCEPTION,
					"An object called %0! could not be found." },
			{ MSG_DUPLICATE_NAME, "%0! is a duplicate name." },
			{ MSG_OPEN_ERROR, "Error while opening the \"%0!\" container." },
			{ MSG_DELETE_ERROR, "Error while deleting \"%0!\"." },
			{ MSG_CREATE_ERROR, "Error while creating \"%0!\"." },
			{ MSG_DEPLOY_ERROR, "Error while modifying attributes for \"%0!\"." },
			{ MSG_LOAD_ERROR, "Error while loading attributes for \"%0!\"." },
			{ MSG_RENAME_ERROR, "Error while renaming \"%0!\"." },
			{
					MSG_NAME_IN_USE,
					"Cannot rename \"%0!\" because an object called"
							+ " \"%1!\" already exists." } };

	/**
	 *  gets the contents
	 *
	 *@return the contents
	 */
	public Object[][] getContents() {
		return contents;
	}
}
