package sybase.scf.jviewer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.image.FilteredImageSource;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/*
 *
 *
 * Description: A button class, used by the tool bar
 */

class ScjToolbarButton extends JButton
{
	private int			_cmdId;
	private int			_btnMask;


    /**
     *
	 * This is a constructor
     *
     */

	ScjToolbarButton(ImageIcon icon, Integer cmdId, Integer buttonMask)
	{
		super(icon);
		
    	Image dimg = icon.getImage();
    	// The disabled icon is this icon passed through DisableImageFilter.
    	setDisabledIcon(new ImageIcon(createImage(new FilteredImageSource(dimg.getSource(), new DisableImageFilter()))));
		
		_cmdId = cmdId.intValue();
		_btnMask	   = buttonMask.intValue();
		setAlignmentY(Component.CENTER_ALIGNMENT);
		setFocusPainted(false);
		
		Dimension 	size = getPreferredSize();
		// Square button whose side is the preferred height.
		setPreferredSize(new Dimension(size.height, size.height));

		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);

	}

	public int getCommandId()
	{
		return _cmdId;
	}
	
	/*
	 *		Sets tool bar image to active or not according to a bit mask
	 */


	public void enable(int buttonMask)
	{
		// Enabled when the mask shares any bit with this button's bit. For example, mask 17 (1|16)
		// enables cut and copy.
		setEnabled((buttonMask & _btnMask) != 0);
	}

}
