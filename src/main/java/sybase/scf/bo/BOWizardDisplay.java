/*
 * Keeps one card per wizard page in a CardLayout panel, keyed by page name, and shows the card for
 * the controller's current page; each card is given the controller's highlight, shadow and
 * background colors.
 */
package sybase.scf.bo;

import java.awt.CardLayout;
import java.awt.Color;

import sybase.scf.go.GOJPage;

class BOWizardDisplay  extends BOBase
{
    private BOWizardController  _parentController;
    private GOJPage              _page;
    private CardLayout          _cardLayout;
    private Color               _hi;
    private Color               _lo;
    private Color               _bg;


    public
    BOWizardDisplay (BOWizardController controller, Color hi, Color lo, Color bg)
    {
        _parentController = controller;
        _hi = hi;
        _lo = lo;
        _bg = bg;
        _page = new GOJPage();
        _page.setLayout (_cardLayout = new CardLayout());
        _page.setColors (_hi, _lo, _bg);
    }


    public void
    addBOPage (BOPageBase page)
    {
        // The page's own component is preferred; its GOJPage is used only when that component is
        // null.
        if (page.getGO() != null) {
            _page.add (page.name, page.getGO());
            page.getGO().setColors (_hi, _lo, _bg);
        } else {
            _page.add (page.name, page.getGOJPage());
            page.getGOJPage().setColors (_hi, _lo, _bg);
        }
    }


    public void
    showCurrentPage()
    {
        BOPageBase page;
        page = _parentController.getCurrentPage();
        // The card is looked up by name, so it follows the controller's index whatever order the
        // cards are in.
        _cardLayout.show (_page, page.name);
    }


    public void
    onWizardNext()
    {
        _cardLayout.next (_page);
    }


    public void
    onWizardBack()
    {
        _cardLayout.previous (_page);
    }


    public GOJPage
    getGO()
    {
        return _page;
    }

}
