package sybase.scp.ul.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sybase.scp.ul.bo.UlConsole.*;

import java.awt.Dialog;
import java.util.Arrays;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import sybase.scf.bo.sctBaseContainer;
import sybase.scp.ul.lang.en.prop.UserPropGOPage1;

/** The Users folder: its list, Properties (rename) and Delete. */
public class UsersTest
{
    @Rule public Timeout timeout = Timeout.seconds(60);
    static UlConsole console;

    @BeforeClass public static void start() throws Exception
    {
        console = new UlConsole("INSERT INTO ul_user VALUES (1, 'alice'), (2, 'bob'), (3, 'carol');");
    }

    @AfterClass public static void stop() throws Exception
    {
        console.close();
    }

    @Test public void propertiesRenameAUser() throws Exception
    {
        sctBaseContainer folder = console.folder("Users");
        assertTrue(console.rows().containsAll(Arrays.asList("alice=1", "bob=2")));
        command(item(folder, "2"), 1101);
        UserPropGOPage1 page = (UserPropGOPage1) showing(UserPropGOPage1.class);
        assertEquals("bob Properties", ((Dialog) SwingUtilities.getWindowAncestor(page)).getTitle());
        assertEquals("2", page.userIdLabelFld.getText());
        onEdt(() -> page.userNameTxtFld.setText("robert"));
        click(page, "OK");

        assertFalse(page.isShowing());
        assertTrue(console.rows().contains("robert=2"));
        assertEquals("[robert]", console.query("select name from ul_user where user_id = 2").toString());
    }

    @Test public void deleteAfterConfirmationRemovesAUser() throws Exception
    {
        sctBaseContainer folder = console.folder("Users");
        command(item(folder, "3"), 1102);
        assertEquals("Are you sure you want to delete the selected object?", answer(JOptionPane.YES_OPTION));

        assertFalse(console.rows().contains("carol=3"));
        assertEquals("[]", console.query("select * from ul_user where user_id = 3").toString());
    }
}
