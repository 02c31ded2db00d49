import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.PopupMenu;
import java.awt.event.MouseEvent;
import java.util.Vector;

// AppletMenuBar : the menu bar across the top of the applet. It draws the menu titles in a row,
// the title under the mouse in the highlight colour; a click on a title opens its menu below it.
public class AppletMenuBar extends Canvas {

	Vector<String> Titles = new Vector<String>();
	Vector<PopupMenu> Menus = new Vector<PopupMenu>();

	Color HighlightColor = Color.red;
	// index of the title under the mouse, -1 when none
	int Highlighted = -1;
	int TitleSpacing = 24;

	// The menu items already carry the applet as their listener
	public AppletMenuBar(Panel panel, SSP_Main ssp) {
		// No listener is added, so without these masks processMouseEvent and
		// processMouseMotionEvent would never be called.
		enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
	}

	public void setHighlightColor(Color color) {
		HighlightColor = color;
	}

	public void addMenu(String Title, PopupMenu Menu) {
		Titles.add(Title);
		Menus.add(Menu);
		// A PopupMenu has to be added to the component it is shown from.
		add(Menu);
	}

	// x where title i starts
	int TitleX(int i) {
		FontMetrics Metrics = getFontMetrics(getFont());
		// The first title starts half a spacing in, and each later one a title width plus a
		// spacing further on. With widths 40 and 30, the titles start at 12, 76 and 130.
		int x = TitleSpacing / 2;
		for (int j = 0; j < i; j++) {
			x = x + Metrics.stringWidth(Titles.get(j)) + TitleSpacing;
		}
		return x;
	}

	// index of the title at x, -1 when none
	int TitleAt(int x) {
		for (int i = 0; i < Titles.size(); i++) {
			// A title's hit area is the title plus the half gap after it. The half gap before a
			// title belongs to no title and gives -1.
			if (x >= TitleX(i) && x < TitleX(i + 1) - TitleSpacing / 2) return i;
		}
		return -1;
	}

	public Dimension getPreferredSize() {
		// The width is where a title after the last one would start. The height is the font height
		// plus 12.
		return new Dimension(TitleX(Titles.size()), getFontMetrics(getFont()).getHeight() + 12);
	}

	public void paint(Graphics g) {
		FontMetrics Metrics = g.getFontMetrics();
		for (int i = 0; i < Titles.size(); i++) {
			g.setColor(i == Highlighted ? HighlightColor : getForeground());
			// This baseline centres the text vertically in the bar.
			g.drawString(Titles.get(i), TitleX(i), (getHeight() + Metrics.getAscent() - Metrics.getDescent()) / 2);
		}
	}

	protected void processMouseEvent(MouseEvent e) {
		// An exit clears the highlight even when x still lies over a title.
		int i = (e.getID() == MouseEvent.MOUSE_EXITED) ? -1 : TitleAt(e.getX());
		if (i != Highlighted) {
			Highlighted = i;
			repaint();
		}
		if (e.getID() == MouseEvent.MOUSE_PRESSED && i > -1) {
			Menus.get(i).show(this, TitleX(i), getHeight());
		}
	}

	protected void processMouseMotionEvent(MouseEvent e) {
		// Moves and drags go through the same highlight logic. They are never MOUSE_PRESSED, so
		// they never open a menu.
		processMouseEvent(e);
	}
}
