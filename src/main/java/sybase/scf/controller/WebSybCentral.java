/*
 * Applet that starts a MainController with itself as the host, which makes the controller read
 * applet parameters rather than command-line arguments. After run returns, a "donePage" parameter,
 * if given, sends the browser to that page. main lets the class run as a plain application by
 * calling init directly.
 */
package sybase.scf.controller;

import java.awt.Color;
import java.awt.Graphics;
import java.net.URL;

import javax.swing.JApplet;

public class WebSybCentral extends JApplet
 {
    MainController win = null;

   boolean loaded;
   String classNames[] = {};


   public void init()
   {
      super.init();
      // The controller is created only on the first init, but run is called on every init.
      if( win == null)
      {
         win = new MainController(this);
      }
      win.run();
      String url = getParameter("donePage");
      if (url != null)
      {
         try
         {
            getAppletContext().showDocument(new URL(url));
         }
         catch (Exception e)
         {
            System.out.println("Caught: "+e);
         }
      }
   }

   public void paint( Graphics g )
   {
   }


   public void load( Graphics g )
   {
      // Each listed class is loaded in order, with a progress line drawn over a cleared light-gray
      // background.
      for (int i = 0; i < classNames.length; i++)
      {
         g.setColor(Color.lightGray);
         g.fillRect(0, 0, bounds().width, bounds().height);
         g.setColor(Color.black);
         g.drawString("Loading class " + classNames[i]
            + " (" + (i+1) + " of " + classNames.length + " classes...)", 10, 10);
         try
         {
            Class.forName(classNames[i]);
         }
         catch (java.lang.ClassNotFoundException cnfe)
         {
            // The error is drawn at the progress text position, and the return leaves loaded
            // unset.
            g.drawString("    ERRRROORR  " + cnfe.getMessage(), 10, 10);
            return;
         }
      }
      g.setColor(Color.white);
      g.fillRect(0, 0, bounds().width, bounds().height);
      setBackground(Color.white);
      loaded = true;
   }


   public static void main( String[] s )
   {
      WebSybCentral appInstance = new WebSybCentral();
      try {
         // Exceptions thrown from init are printed to standard error, not propagated.
         appInstance.init();
      } catch (Exception e) {
         System.err.println(e.toString());
      }

   }

}
