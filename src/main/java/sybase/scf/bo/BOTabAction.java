/*
 * Builds and drives the OK, Cancel, Apply and Help buttons of a tab dialog. Each button gets a
 * plain Dialog font and system control colors, and every click is forwarded to the matching parent
 * handler. Low bits 0x1, 0x10, 0x100 and 0x1000 choose which buttons are added or set. High bits
 * 0x10000 through 0x10000000 flip the enabled state of the same four buttons. render() gives all
 * four the largest current width and height.
 */
package sybase.scf.bo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import sybase.scf.go.GOButton;

public class BOTabAction extends BOActionBase implements ActionListener
   {
   /**
    * Field initializers run after the superclass constructor returns, so they see the bundleMgr it
    * holds.
    */
   private GOButton _ok = new GOButton(bundleMgr.getString("BTN_OK"));
   private GOButton _cancel = new GOButton(bundleMgr.getString("BTN_CANCEL"));
   private GOButton _help;
   private GOButton _apply = new GOButton(bundleMgr.getString("BTN_APPLY"));

   BOTabAction(IDialogController controller, Color hi, Color lo, Color bg)
      {
      super(controller, hi, lo, bg);
      
      _help = new GOButton(bundleMgr.getString("BTN_HELP"));

      _ok.setFont(new Font("Dialog", Font.PLAIN, 12));
      _cancel.setFont(new Font("Dialog", Font.PLAIN, 12));
      _apply.setFont(new Font("Dialog", Font.PLAIN, 12)); 
      _help.setFont(new Font("Dialog", Font.PLAIN, 12)); 

      _ok.setBackground(    	         SystemColor.control);
      _ok.setForeground(				 SystemColor.controlText);
      _cancel.setBackground(	    	 SystemColor.control);
      _cancel.setForeground(			 SystemColor.controlText);
      _apply.setBackground(				SystemColor.control);
      _apply.setForeground(				SystemColor.controlText);
      _help.setBackground(	         SystemColor.control);
      _help.setForeground(				 SystemColor.controlText);

      Dimension d = _ok.getSize();
      Dimension m = _ok.getMinimumSize();
         
      _ok.addActionListener(this);
      _cancel.addActionListener(this);
      _help.addActionListener(this);
      _apply.addActionListener(this);
      }

   /////////
   // Action setup
   /////////
   
   // Bits 0x10000, 0x100000, 0x1000000 and 0x10000000 toggle the enabled
   // state of OK, Cancel, Apply and Help respectively
   void paintTabAction(int how)
      {
      // Zero resets OK, Cancel and Help to enabled through paintTabAction() and leaves Apply as it
      // is.
      if (how == 0)
         {
         paintTabAction();
         return;
         }
      // These bits flip rather than set, so passing 0x10000 twice restores OK's original state.
      if ((how & 0x10000) != 0)
         {
         _ok.setEnabled(!_ok.isEnabled());
         }

      if ((how & 0x100000) != 0)
         {
         _cancel.setEnabled(!_cancel.isEnabled());
         }

      if ((how & 0x1000000) != 0)
         {
         _apply.setEnabled(!_apply.isEnabled());
         }

      if ((how & 0x10000000) != 0)
         {
         _help.setEnabled(!_help.isEnabled());
         }
      }
      
   // Bits 0x1, 0x10, 0x100 and 0x1000 select OK, Cancel, Apply and Help
   void setDialogButtonState(int mask, boolean state)
      {
      // For example, mask 0x101 with false disables OK and Apply and leaves Cancel and Help
      // untouched.
      if ((mask & 0x1) != 0) _ok.setEnabled(state);
      if ((mask & 0x10) != 0) _cancel.setEnabled(state);
      if ((mask & 0x100) != 0) _apply.setEnabled(state);
      if ((mask & 0x1000) != 0) _help.setEnabled(state);
      }

   int getDialogButtonState()
      {
      // The result uses the same bit layout as setDialogButtonState, so passing it back with true
      // re-enables the same buttons.
      int state=0;
      if (_ok.isEnabled()) state |= 0x1;
      if (_cancel.isEnabled()) state |= 0x10;
      if (_apply.isEnabled()) state |= 0x100;
      if (_help.isEnabled()) state |= 0x1000;
      return(state);
      }
      
   void setKeyInputButton (int flags)
   		{
   		}

   void createTabAction(int how)
      {
      // Zero gives the default layout: OK, Cancel and Help, with no Apply button.
      if (how == 0)
         {
         createTabAction();
         return;
         }
         
      // Buttons are added in the fixed order OK, Cancel, Apply, Help, whatever the order of the
      // bits. For example, 0x10011 adds OK and Cancel and flips OK's enabled state.
      if ((how & 0x1) != 0)
         {
         page.add(_ok);
     
         if ((how & 0x10000) != 0)
            {
            _ok.setEnabled(!_ok.isEnabled());
            }
         }

      if ((how & 0x10) != 0)
         {
         page.add(_cancel);

         if ((how & 0x100000) != 0)
            {
            _cancel.setEnabled(!_cancel.isEnabled());
            }
         }

      if ((how & 0x100) != 0)
         {
         page.add(_apply);
         // Apply always starts disabled here; its toggle bit 0x1000000 is honoured only by
         // paintTabAction(int).
         _apply.setEnabled(false);
         }

      if ((how & 0x1000) != 0)
         {
         page.add(_help);

         if ((how & 0x10000000) != 0)
            {
            _help.setEnabled(!_help.isEnabled());
            }
         }
      }

   void createTabAction()
      {
      page.add(_ok);
      page.add(_cancel);
      page.add(_help);
      paintTabAction();
      }

   void paintTabAction()
      {
    	  _ok.setEnabled(true);
    	  _cancel.setEnabled(true);
    	  _help.setEnabled(true);
      }

   ////////
   // Action listeners
   ////////

   public void actionPerformed(ActionEvent e)
      {
      // Sources are compared by identity with the four button fields, so events from any other
      // component are ignored.
      if (e.getSource() == _ok)
         {
         parent.onOk();
         }
      else if (e.getSource() == _cancel)
         {
         parent.onCancel();
         }
      else if (e.getSource() == _help)
         {
         parent.onHelp();
         }
      else if (e.getSource() == _apply)
         {
         parent.onApply();
         }
      }

   ////////
   // Rendering!
   ////////

   // Gives all buttons the size of the largest one
   public void render()
      {
      // OK's size is copied so that widening m does not change OK's own Dimension. Width and
      // height are maximized separately: OK at 60x24 and Help at 70x22 give 70x24 for all four.
      Dimension m = new Dimension(_ok.getSize());
      Dimension n = _cancel.getSize();
      if (n.height > m.height) m.height = n.height;
      if (n.width > m.width) m.width = n.width;
      n = _apply.getSize();
      if (n.height > m.height) m.height = n.height;
      if (n.width > m.width) m.width = n.width;
      n = _help.getSize();
      if (n.height > m.height) m.height = n.height;
      if (n.width > m.width) m.width = n.width;

      _ok.setAndLockSize(m);
      _cancel.setAndLockSize(m);
      _apply.setAndLockSize(m);
      _help.setAndLockSize(m);
      }      
   }
