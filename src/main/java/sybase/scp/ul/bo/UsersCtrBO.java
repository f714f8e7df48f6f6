package sybase.scp.ul.bo;

import java.awt.Frame;
import java.util.Enumeration;
import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.UsersCtrVSO;

/**
 * The Users folder of a database: one UserBO per row of ul_user.
 */
public class UsersCtrBO extends sctBaseContainer
{
	/*Images*/
	static private String _imagePath = new String(MessageText.getString("IMG_PATH"));
	static private String _largeIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
	static private String _smallIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
	static private String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));

public UsersCtrBO(sctBaseProvider provider, sctBaseContainer parentContainer, VSOBase thisVSO)
{
	super(provider, parentContainer, thisVSO);
	setName(_thisVSO.getName());
	setDisplayName(_thisVSO.getDisplayName());
	InitializeHeadingInfo();
	setContainerExtRegister(ExtensionInfo.UsersCtrCR);
}

public void GetImageName(String[] largeImageName, String[] smallImageName, String[] selectImageName)
{
	largeImageName[0] = _largeIcon;
	smallImageName[0] = _smallIcon;
	selectImageName[0] = _selectedIcon;
}
public void GetAttributes(int[] attrib)
{
	attrib[0] = 2;
}

public void InitializeHeadingInfo()
{
	addHeading(new sctBaseDbxHeading(0, 200, 0, MessageText.getString("DISP_NAME_TEXT")));
	addHeading(new sctBaseDbxHeading(1, 100, 0, MessageText.getString("DISP_USER_ID_TEXT")));
}

public void Open(int thisBONumInternal)
{
	if (getNumItems() > 0)
		return;
	Close();
	try
	{
		if (_thisVSO == null)
			return;

		// Open up a list of users
		Enumeration theInternalList = ((UsersCtrVSO)_thisVSO).open(1);
		if (theInternalList == null)
			return;
		// For each user - create a UserBO
		while (theInternalList.hasMoreElements())
			AddItem(new UserBO(getProvider(), this, (VSOBase)theInternalList.nextElement()));
	}
	catch (Exception e)
	{
		Frame frame = getViewerFrame();
		String errText = MessageText.toString(e);
		LogFile.println(errText, 2);
		if (frame != null)
			MessageBox.showError(frame, errText);
	}
	setOpened(true);
}

}
