package sybase.scf.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Test;

import sybase.scf.go.GOJPage;

public class BOTabDialogBaseTest
{
    BOTabDialogBase dialog;

    /** A page that counts its onOk and onWizardFinish calls and agrees when told to. */
    static class Page extends BOPageBase
    {
        boolean agree;
        int oks, finishes;

        Page(BOTabDialogBase parent, String name, boolean agree)
        {
            super(parent);
            this.name = name;
            this.agree = agree;
            GOJPage go = new GOJPage();
            go.setLayout(null);
            go.add(new JButton(name)).setBounds(10, 10, 120, 25);
            setGOJPage(go);
        }

        public boolean onOk()
        {
            oks++;
            return agree;
        }

        public boolean onWizardFinish()
        {
            finishes++;
            return true;
        }
    }

    @After public void close()
    {
        if (dialog != null)
            dialog.getGO().dispose();
    }

    static JButton button(Component c, String label)
    {
        if (c instanceof JButton && label.equals(((JButton)c).getText()))
            return (JButton)c;
        if (c instanceof Container)
            for (Component k : ((Container)c).getComponents())
                if (button(k, label) != null)
                    return button(k, label);
        return null;
    }

    @Test public void okClosesOnlyWhenEveryPageAgrees()
    {
        dialog = new BOTabDialogBase(null, false, BOConstants.DIALOG_PROPERTYSHEET);
        dialog.initialize("Sheet");
        Page first = new Page(dialog, "First", false);
        Page second = new Page(dialog, "Second", true);
        dialog.addBOPage(first);
        dialog.addBOPage(second);
        dialog.render();
        assertTrue(dialog.getGO().isShowing());

        button(dialog.getGO(), "OK").doClick();
        assertEquals(1, first.oks);
        assertEquals(1, second.oks);
        assertTrue(dialog.getGO().isDisplayable());

        first.agree = true;
        button(dialog.getGO(), "OK").doClick();
        assertEquals(2, second.oks);
        assertFalse(dialog.getGO().isDisplayable());
    }

    @Test public void applyClearsTheModifiedState()
    {
        dialog = new BOTabDialogBase(null, false, BOConstants.DIALOG_PROPERTYSHEET)
        {
            public int getDialogButtonLayout()
            {
                return BOConstants.DIALOG_OK_BUTTON_DISPLAY_MASK | BOConstants.DIALOG_CANCEL_BUTTON_DISPLAY_MASK
                    | BOConstants.DIALOG_APPLY_BUTTON_DISPLAY_MASK;
            }
        };
        dialog.initialize("Sheet");
        Page page = new Page(dialog, "Only", true);
        dialog.addBOPage(page);
        dialog.render();
        JButton apply = button(dialog.getGO(), "Apply");
        assertFalse(apply.isEnabled());

        page.setModified(true);
        dialog.setDialogButtonState(BOConstants.DIALOG_APPLY_BUTTON_DISPLAY_MASK, true);
        assertTrue(dialog.isModified());
        apply.doClick();
        assertEquals(1, page.oks);
        assertFalse(dialog.isModified());
        assertTrue(dialog.getGO().isShowing());
    }

    @Test public void wizardFinishReachesThePage()
    {
        dialog = new BOTabDialogBase(null, false, BOConstants.DIALOG_WIZARD);
        dialog.initialize("Wizard");
        Page page = new Page(dialog, "Step", true);
        dialog.addBOPage(page);
        dialog.setWizardButtonLayout(page, BOConstants.WIZ_FINISH_BUTTON_MASK | BOConstants.WIZ_CANCEL_BUTTON_MASK);
        dialog.render();
        assertFalse(button(dialog.getGO(), "Next >").isEnabled());

        button(dialog.getGO(), "Finish").doClick();
        assertEquals(1, page.finishes);
        assertFalse(dialog.getGO().isDisplayable());
    }
}
