package sybase.scf.util;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

/**
 * A window showing a picture in the middle of the screen while the application starts.
 */
public class SplashScreen extends JWindow
{
    /**
     * Shows the picture img found beside resBase; shows nothing when there is no such picture.
     */
    public SplashScreen(Class resBase, String img)
    {
        Image image = SCToolkit.loadImage(this, resBase, img);
        if (image == null)
            return;
        getContentPane().add(new JLabel(new ImageIcon(image)));
        pack();
        setLocationRelativeTo(null);
        setVisible(true);
    }

    public void close()
    {
        dispose();
    }
}
