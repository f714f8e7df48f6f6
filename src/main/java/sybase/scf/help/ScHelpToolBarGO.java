/*
 * Draws a 35-pixel-high toolbar by hand and turns mouse positions into button actions. Image names
 * and tooltip texts come from a resource bundle into static arrays shared by every instance, and
 * each construction rebuilds them. Both the listener adapters and the old AWT
 * mouseMove/mouseDown/mouseUp/mouseExit methods forward to the same handleMouse* methods. Those
 * methods compute the button index from the x position on a 29-pixel pitch. They draw raised or
 * sunken borders, and lastButton records the hovered button so its border can be erased and a
 * tooltip panel shown beneath it. On release over a button, toolAction matches the button's
 * tooltip text against bundle strings to go back, go forward, collapse or expand the left pane, or
 * print.
 */
package sybase.scf.help;

import jHelp.htmlHelpPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.LayoutManager;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import sybase.scf.jviewer.ScjSplitterPanel;
import sybase.scf.resources.sc.SCResourceBase;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCToolkit;

import symantec.itools.awt.BorderPanel;

public class ScHelpToolBarGO extends Panel
{
    Panel panel;
    htmlHelpPanel schelpanel;
    private String helpIndexFile;
    private String helpContentsFile;

    Image img[];
    static String[] imgNames;
    static String[] tips;
    Panel toolTip;
    Panel toolTipBorder;
    Label toolLabel;
    FontMetrics fm;
    SCBundleMgr bundleMgr;
    Dimension orig_dimension;

    ScHelp _viewer;

    private int lastButton = -1;    /* used to keep track of the last button under the mouse */

    public ScHelpToolBarGO(Panel _p, htmlHelpPanel schelpT, ScHelp sc, String helpIndexFileT, String helpContentsFileT)
    {
        new SCBundleMgr("sybase.scf.help.resources.SCHResourceBundle");
        helpIndexFile = helpIndexFileT;
        helpContentsFile = helpContentsFileT;
        panel = _p;
        _viewer = sc;
        schelpanel = schelpT;

        Font fo = new Font("Dialog", Font.PLAIN, 12);

        setLayout(null);
        // Fixed 1320x35 bounds at the inset origin; the layout is null, so children are placed
        // only by explicit reshape calls.
        reshape(insets().left, insets().top, 1320, 35);
        setBackground(Color.lightGray);

        // build lists of image filenames and tooltip strings
        // for multi-language support
        initImageNamesAndTipsArrays();

        new MediaTracker(panel);

        img = new Image[ScHelpToolBarGO.imgNames.length];

        for (int i = 0; i < img.length; i++)
        {
            // One image per name, so img[i], imgNames[i] and tips[i] describe the same button.
            img[i] = SCToolkit.loadImage(panel , SCResourceBase.SC_PICS_CODEBASE, ScHelpToolBarGO.imgNames[i]);
        }
        
        MouseAdapter mouseAdapt = new MouseAdapter()
        {
            public final void mousePressed(MouseEvent e) {handleMousePressed(e, e.getX(), e.getY());}
            public final void mouseReleased(MouseEvent e) {handleMouseReleased(e, e.getX(), e.getY());}
            public final void mouseExited(MouseEvent e) {handleMouseExited(e, e.getX(), e.getY());}
        };
        MouseMotionAdapter mouseMotionAdapt = new MouseMotionAdapter()
        {
            public final void mouseMoved(MouseEvent e) {handleMouseMoved(e, e.getX(), e.getY());}
        };
        addMouseListener(mouseAdapt);
        addMouseMotionListener(mouseMotionAdapt);
        toolTip = new Panel();
        toolTipBorder = new Panel();
        LayoutManager o = new BorderLayout();
        toolTip.setLayout(o);
        toolLabel = new Label();
        toolLabel.setFont(fo);
        toolLabel.setAlignment(Label.CENTER);
        toolTip.add(toolLabel);
        toolTip.setBackground(new Color(16777185));
        toolTipBorder.setBackground(Color.black);
        // The tooltip is added before its border; AWT paints earlier-added children on top, so the
        // black panel, 1 pixel larger on each side, shows as an outline.
        add(toolTip);
        add(toolTipBorder);
        fm = getFontMetrics(fo);
    }  // ScHelpToolBarGO()

    /**
     * Images start at inset left + 4 + 5 and advance 29 pixels: with zero insets they sit at x =
     * 9, 38, 67.
     */
    public void paint (Graphics g)
    {
        g.setColor(Color.lightGray);
        int x = insets().left + 4, y = insets().right + 4;
        int xdelta = 25, ydelta = 24;
        int inc = xdelta + 4, off = 5;
        // draw left line ...
        g.draw3DRect(x-3, y-1, 1, ydelta, false);
        for (int i = 0; i < img.length; i++)
        {
            g.drawImage(img[i], x+off, y+off, this);
            x += inc;
            // insert separators here ...
            if(i == 2)
                g.draw3DRect(x-3, y-1, 1, ydelta, false);
            else if(i == -1)
                g.draw3DRect(x-3, y-1, 1, ydelta, false);
        }
        // draw top line ...
        g.draw3DRect(0, 1, 1345, 1, false);
        // draw bottom line ...
        g.draw3DRect(0, ydelta+5, 1345, 1, false);
        super.paint(g);
    }

    public boolean mouseMove(Event e, int x, int y)
    {
        return(handleMouseMoved(null, x, y));
    }

    boolean handleMouseMoved(MouseEvent me, int x, int y)
    {
        int xdelta = 25, ydelta = 24;
        int inc = xdelta + 4, off = 4;
        boolean display = false;
        int x0 = insets().left + off, y0 = insets().right + off;
        // Button index from the pointer position: with zero insets x0 = 4, so x = 40 gives
        // (40-4)/29 = 1, the second button.
        int xc = (x-x0)/inc;
            Graphics g = getGraphics();
            g.setColor(Color.lightGray);
            // A hit needs a valid index and y strictly between y0 and y0+24.
            if(xc >= 0 && xc < ScHelpToolBarGO.imgNames.length && y > y0 && y < y0+ydelta)
            {
                // draw the border for this graphic ...
                g.draw3DRect(xc*inc + x0, y0-1, xdelta-1, ydelta+1, true);
                // Still over the same button: the raised border is redrawn, but the early return
                // leaves the tooltip and lastButton untouched.
                if(lastButton == xc)
                    return(false);
                display = true;
                // show tooltip just below this graphic
                String st = ScHelpToolBarGO.tips[xc];
                int width_tip = fm.stringWidth(st)+26;
                toolTip.reshape((xc+1)*inc + x0 + 2, y0+ydelta/2+2, width_tip, ydelta-8);
                toolLabel.setText(st);
                toolLabel.reshape(0, 0, width_tip, ydelta-8);
                toolTip.show();
                toolTipBorder.reshape((xc+1)*inc + x0 + 1, y0+ydelta/2 +1, width_tip+2, ydelta-6);
                toolTipBorder.setVisible(true);
            }
            // Erases the previous button's border by drawing over it in the background colour;
            // this runs after a new border is drawn, so moving from one button to another swaps
            // the highlight.
            if(lastButton >= 0)
                g.drawRect(lastButton*inc + x0, y0-1, xdelta-1, ydelta+1);
            g.dispose();
            // Off every button, the hover state resets and the tooltip and its border are hidden.
            if(display)
            {
                lastButton = xc;
            }
            else
            {
                lastButton = -1;
                toolTip.setVisible(false);
                toolTipBorder.setVisible(false);
            }
            return(true);
    }

    public boolean mouseExit(Event e, int x, int y)
    {
        return(handleMouseExited(null, x, y));
    }

    /**
     * Clears the hover border and tooltip when the pointer leaves the toolbar, and returns false
     * if no button was highlighted.
     */
    boolean handleMouseExited(MouseEvent me, int x, int y)
    {
        int xdelta = 25, ydelta = 24;
        int inc = xdelta + 4, off = 4;
        int x0 = insets().left + off, y0 = insets().right + off;
        int xc = (x-x0)/inc;
        if(lastButton >= 0)
        {
            Graphics g = getGraphics();
            g.setColor(Color.lightGray);
            g.drawRect(lastButton*inc + x0, y0-1, xdelta-1, ydelta+1);
            g.dispose();
            lastButton = -1;
            toolTip.setVisible(false);
            toolTipBorder.setVisible(false);
            return(true);
        }
        return(false);
    }

    public boolean mouseDown(Event e,int x,int y)
    {
        return(handleMousePressed(null, x, y));
    }

    /**
     * Draws the pressed button with a sunken border; nothing is triggered until release.
     */
    boolean handleMousePressed(MouseEvent me, int x, int y)
    {
        int xdelta = 25, ydelta = 24;
        int inc = xdelta + 4, off = 4;
        int x0 = insets().left + off, y0 = insets().right + off;
        int xc = (x-x0)/inc;
        Graphics g = getGraphics();
        g.setColor(Color.lightGray);
        if(xc >= 0 && xc < ScHelpToolBarGO.imgNames.length && y > y0 && y < y0+ydelta)
            g.draw3DRect(xc*inc + x0, y0-1, xdelta-1, ydelta+1, false);
        g.dispose();
        return true;
    }

    public boolean mouseUp(Event e,int x,int y)
    {
        return(handleMouseReleased(null, x, y));
    }

    /**
     * Releasing over a button runs its action first, then restores the raised border.
     */
    boolean handleMouseReleased(MouseEvent me, int x, int y)
    {
        int xdelta = 25, ydelta = 24;
        int inc = xdelta + 4, off = 4;
        int x0 = insets().left + off, y0 = insets().right + off;
        int xc = (x-x0)/inc;
        Graphics g = getGraphics();
        g.setColor(Color.lightGray);
        if(xc >= 0 && xc < ScHelpToolBarGO.imgNames.length && y > y0 && y < y0+ydelta)
        {
            // do action ...
            toolAction(xc);
            g.draw3DRect(xc*inc + x0, y0-1, xdelta-1, ydelta+1, true);

        }
        g.dispose();
        return true;
    }

    /**
     * Identifies the button by comparing its tooltip with freshly loaded bundle strings rather
     * than by index, so array order does not matter, but every tip text must be distinct.
     */
    boolean toolAction(int _b)
    {
        SCBundleMgr _bundleMgr = new SCBundleMgr("sybase.scf.help.resources.SCHResourceBundle");

        if (tips[_b].equals(_bundleMgr.getString("HELP_TIP_BACK")))
        {
            schelpanel.goBack();
            ((Component)schelpanel).requestFocus();
        }
        else if (tips[_b].equals(_bundleMgr.getString("HELP_TIP_FORWARD")))
        {
            schelpanel.goForward();
            ((Component)schelpanel).requestFocus();
        }
        else if (tips[_b].equals(_bundleMgr.getString("HELP_TIP_COL_EXPAND")))
        {
            ScjSplitterPanel leftRightPanel = _viewer.getSplitterPanel();
            Panel testPanel = _viewer.getTestPanel();
            BorderPanel bPanel = _viewer.getBorderPanel();
            Dimension dim = _viewer.getSize();

            // Visibility is flipped first; the two checks below read the new state, so exactly one
            // branch runs.
            leftRightPanel.setVisible (!leftRightPanel.isVisible());
            if (leftRightPanel.isVisible())
            {
                // Expanding restores the size saved by the last collapse and puts testPanel back
                // at the end of the splitter, with the splitter again in the centre.
                _viewer.setSize(orig_dimension.width, orig_dimension.height);
                leftRightPanel.add (testPanel, -1); 
                bPanel.add ("Center", leftRightPanel);
            }
            if (!leftRightPanel.isVisible())
            {
                // Collapsing saves the current size and shrinks the width by 300, so 900x600
                // becomes 600x600 and expands back to 900x600; testPanel then fills the centre on
                // its own.
                orig_dimension = dim;
                _viewer.setSize(dim.width-300, dim.height);
                bPanel.add("Center", testPanel);
                bPanel.setVisible (true);
            }

            Graphics g = _viewer.getGraphics(); 
            _viewer.paintAll (g);
        }
        else if (tips[_b].equals(_bundleMgr.getString("HELP_TIP_PRINT")))
        {
            Component schelp1 = getParent();
            // Walks up the parent chain to the enclosing Frame, which printHelpFile needs; without
            // one nothing is printed.
            while (schelp1 != null && !(schelp1 instanceof Frame))
            {
                schelp1 = schelp1.getParent();
            }

            if (schelp1 != null && schelp1 instanceof Frame)
            {
                schelpanel.printHelpFile((Frame)schelp1);
            } 

        }
        return(true);
    }

    /**
     * Fills the static arrays in on-screen order: index 0 collapse/expand, 1 back, 2 forward,
     * matching the index computed by the mouse handlers.
     */
    void initImageNamesAndTipsArrays()
    {
        SCBundleMgr _bundleMgr = new SCBundleMgr("sybase.scf.help.resources.SCHResourceBundle");

        String[] lastImgNames = new String[] { _bundleMgr.getString("GIF_COL_EXPAND"),
                                               _bundleMgr.getString("GIF_BACK"),
                                               _bundleMgr.getString("GIF_FORWARD"),
                                             };

        String[] lastTips =     new String[] { _bundleMgr.getString("HELP_TIP_COL_EXPAND"),
                                               _bundleMgr.getString("HELP_TIP_BACK"),
                                               _bundleMgr.getString("HELP_TIP_FORWARD"),
                                             };

        ScHelpToolBarGO.imgNames = new String[lastImgNames.length];
        ScHelpToolBarGO.tips = new String[lastTips.length];

        // The loop runs over imgNames' length to fill tips too, so both bundle lists must stay the
        // same length.
        for (int i=0; i < lastImgNames.length ;i++)
        {
             ScHelpToolBarGO.imgNames[i] = lastImgNames[i];
             ScHelpToolBarGO.tips[i] = lastTips[i];
         } // for

    }
}  // class ScHelpToolBarGO
