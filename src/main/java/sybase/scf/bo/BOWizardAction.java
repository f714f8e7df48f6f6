package sybase.scf.bo;

import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import sybase.scf.go.GOButton;

/**
 * The wizard's button bar: Back, Next, Finish, Cancel and Help.
 */
class BOWizardAction extends BOActionBase implements ActionListener
   {
   private BOWizardController _controller;
   private GOButton _back = new GOButton(bundleMgr.getString("BTN_BACK"));
   private GOButton _next = new GOButton(bundleMgr.getString("BTN_NEXT"));
   private GOButton _finish = new GOButton(bundleMgr.getString("BTN_FINISH"));
   private GOButton _cancel = new GOButton(bundleMgr.getString("BTN_CANCEL"));
   private GOButton _help = new GOButton(bundleMgr.getString("BTN_HELP"));

   BOWizardAction(BOWizardController controller, Color hi, Color lo, Color bg)
      {
      super(controller, hi, lo, bg);
      _controller = controller;

      GOButton[] buttons = { _back, _next, _finish, _cancel, _help };
      for (int i = 0; i < buttons.length; i++)
         {
         buttons[i].setFont(new Font("Dialog", Font.PLAIN, 12));
         buttons[i].setBackground(SystemColor.control);
         buttons[i].setForeground(SystemColor.controlText);
         buttons[i].addActionListener(this);
         page.add(buttons[i]);
         }
      }

   // A set bit enables the button: BOConstants.WIZ_BACK/NEXT/FINISH/CANCEL/HELP_BUTTON_MASK.
   // 0 gives the default layout.
   void paintWizardAction(int how)
      {
      if (how == 0)
         {
         paintWizardAction();
         return;
         }
      _back.setEnabled((how & BOConstants.WIZ_BACK_BUTTON_MASK) != 0);
      _next.setEnabled((how & BOConstants.WIZ_NEXT_BUTTON_MASK) != 0);
      _finish.setEnabled((how & BOConstants.WIZ_FINISH_BUTTON_MASK) != 0);
      _cancel.setEnabled((how & BOConstants.WIZ_CANCEL_BUTTON_MASK) != 0);
      _help.setEnabled((how & BOConstants.WIZ_HELP_BUTTON_MASK) != 0);
      }

   // Back unless on the first page, Next unless on the last one, Finish on the last one.
   void paintWizardAction()
      {
      int current = _controller.getCurrentPageIndex();
      int last = _controller.getNumPages();
      _back.setEnabled(current > 1);
      _next.setEnabled(current < last);
      _finish.setEnabled(current == last);
      _cancel.setEnabled(true);
      _help.setEnabled(true);
      }

   public void actionPerformed(ActionEvent e)
      {
      if (e.getSource() == _back)
         parent.onWizardBack();
      else if (e.getSource() == _next)
         parent.onWizardNext();
      else if (e.getSource() == _finish)
         parent.onWizardFinish();
      else if (e.getSource() == _cancel)
         parent.onCancel();
      else if (e.getSource() == _help)
         parent.onHelp();
      }
   }
