import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

// Starts SSP_Main as the stand-in page does (once a test JVM: surefire forks one a test class) and
// drives it as a user does: menus, buttons, the mouse and the dialogs they open. Keeps the calls
// that the page receives.
public class PageFixture {

	static SSP_Main ssp;
	static Vector<String> PageCalls = new Vector<String>();
	/**
	 * Click count is always 1, so only the When stamps part two clicks: 100 ms apart in
	 * doubleClick, and 1000 ms before each new gesture.
	 */
	static long Clock = System.currentTimeMillis();

	static SSP_Main start() throws Exception {
		if (ssp == null) {
			// Only println(String) is kept, because that is how the page prints each call.
			// PageCalls is a Vector because the event thread adds to it while the test thread
			// reads it.
			System.setOut(new PrintStream(System.out, true) {
				public void println(String Line) {
					PageCalls.add(Line);
					super.println(Line);
				}
			});
			// AppletPage.main sets the URL stream handler factory, which Java lets a JVM set only
			// once; a second call throws an Error, so the null check keeps the page to one start.
			AppletPage.main(new String[0]);
			ssp = waitFor(() -> {
				for (Frame frame : Frame.getFrames()) {
					if (frame.isShowing() && frame.getComponentCount() > 0 && frame.getComponent(0) instanceof SSP_Main) return (SSP_Main) frame.getComponent(0);
				}
				return null;
			});
			// the first paint opens the Semantic Rehosting window
			window(RehostingUserInterface.class);
		}
		return ssp;
	}

	// A new, empty design in Graphic CLBM Design, no dialog open, no page call kept
	static void reset() throws Exception {
		start();
		onEDT(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof java.awt.Dialog && w.isShowing()) w.dispose();
			}
			ssp.Number = 0;
		});
		menu("CLBM Design", "Graphic CLBM Design");
		// The empty task queues behind the menu event, so returning means that event has been
		// dispatched.
		onEDT(() -> {});
		PageCalls.clear();
	}

	static void onEDT(Runnable Task) throws Exception {
		EventQueue.invokeAndWait(Task);
	}

	static <T> T waitFor(Callable<T> Condition) throws Exception {
		long End = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < End) {
			T Value = Condition.call();
			// A value other than null or FALSE ends the wait, so a condition may return a Boolean
			// or the object it looked for.
			if (Value != null && !Boolean.FALSE.equals(Value)) return Value;
			Thread.sleep(20);
		}
		throw new AssertionError("waited 10 s in vain");
	}

	// Picks a menu item from a title of the menu bar (later: a modal dialog it opens blocks it)
	static void menu(String Title, String Item) throws Exception {
		PopupMenu Menu = ssp.menubar.Menus.get(ssp.menubar.Titles.indexOf(Title));
		for (int i = 0; i < Menu.getItemCount(); i++) {
			MenuItem Entry = Menu.getItem(i);
			if (Entry.getLabel().equals(Item)) {
				// invokeLater and not invokeAndWait, so that a modal dialog the item opens cannot
				// hold the test thread until it closes.
				EventQueue.invokeLater(() -> Entry.dispatchEvent(new ActionEvent(Entry, ActionEvent.ACTION_PERFORMED, Item)));
				return;
			}
		}
		throw new AssertionError("no item " + Item + " under " + Title);
	}

	// Presses a toolbar button
	static void press(Button Pressed) {
		EventQueue.invokeLater(() -> Pressed.dispatchEvent(new ActionEvent(Pressed, ActionEvent.ACTION_PERFORMED, Pressed.getLabel())));
	}

	// The mouse on the drawing area
	static void mouse(int Id, int x, int y, long When) {
		EventQueue.invokeLater(() -> ssp.dispatchEvent(new MouseEvent(ssp, Id, When, 0, x, y, 1, false, MouseEvent.BUTTON1)));
	}

	static void drag(int x0, int y0, int x1, int y1) throws Exception {
		mouse(MouseEvent.MOUSE_PRESSED, x0, y0, Clock += 1000);
		mouse(MouseEvent.MOUSE_DRAGGED, x0, y0, Clock += 10);
		mouse(MouseEvent.MOUSE_DRAGGED, x1, y1, Clock += 10);
		mouse(MouseEvent.MOUSE_RELEASED, x1, y1, Clock += 10);
		onEDT(() -> {});
	}

	static void click(int x, int y) throws Exception {
		mouse(MouseEvent.MOUSE_CLICKED, x, y, Clock += 1000);
		onEDT(() -> {});
	}

	/**
	 * Unlike click, this returns without waiting for the events to run.
	 */
	static void doubleClick(int x, int y) {
		mouse(MouseEvent.MOUSE_CLICKED, x, y, Clock += 1000);
		mouse(MouseEvent.MOUSE_CLICKED, x, y, Clock += 100);
	}

	// The showing window of a kind, waited for
	static <T extends Window> T window(Class<T> Kind) throws Exception {
		return waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (Kind.isInstance(w) && w.isShowing()) return Kind.cast(w);
			}
			return null;
		});
	}

	// The showing message or input dialog (JOptionPane), waited for
	static JDialog optionDialog() throws Exception {
		return waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && !all((JDialog) w, JOptionPane.class).isEmpty()) return (JDialog) w;
			}
			return null;
		});
	}

	// Answers the message that a dialog has shown with OK
	static void answerMessage() throws Exception {
		JDialog Message = optionDialog();
		button(Message, "OK");
		closed(Message);
	}

	static <T extends Component> List<T> all(Container Parent, Class<T> Kind) {
		List<T> Found = new ArrayList<T>();
		for (Component Child : Parent.getComponents()) {
			if (Kind.isInstance(Child)) Found.add(Kind.cast(Child));
			// Depth first in component order, the order type fills fields in.
			if (Child instanceof Container) Found.addAll(all((Container) Child, Kind));
		}
		return Found;
	}

	// Types into the text fields of a dialog, in their order
	static void type(Container Dialog, String... Texts) throws Exception {
		onEDT(() -> {
			List<JTextComponent> Fields = all(Dialog, JTextComponent.class);
			for (int i = 0; i < Texts.length; i++) {
				// More texts than fields throws IndexOutOfBoundsException; fields beyond the texts
				// keep their text.
				Fields.get(i).setText(Texts[i]);
			}
		});
	}

	// Clicks a dialog's button (later: it may open a modal dialog)
	static void button(Container Dialog, String Label) {
		for (AbstractButton Button : all(Dialog, AbstractButton.class)) {
			if (Label.equals(Button.getText())) {
				EventQueue.invokeLater(Button::doClick);
				return;
			}
		}
		throw new AssertionError("no button " + Label);
	}

	// Waits for a dialog to close
	static void closed(Window Dialog) throws Exception {
		waitFor(() -> !Dialog.isShowing());
	}

	// Adds a record as the design file keeps it
	static SSP_Main.NodeInformation node(String Shape, String Name, int x, int y, int... Size) {
		SSP_Main.NodeInformation Node = ssp.new NodeInformation();
		Node.Shape = Shape;
		Node.Name = Name;
		Node.Position[0] = x;
		Node.Position[1] = y;
		for (int i = 0; i < Size.length; i++) {
			Node.Size[i] = Size[i];
		}
		// Number is both the count of records and the index of the next one.
		ssp.NodeInformationRecord[ssp.Number++] = Node;
		return Node;
	}

	// Joins two records with a Link as a drag joins them
	static SSP_Main.NodeInformation link(int From, int To) {
		SSP_Main.NodeInformation Link = node("Link", "Link", 0, 0, 8, 4);
		Link.PreviousElement = From;
		Link.NextElement = To;
		// After node(), Number - 1 is the Link's own index; any earlier links of From and To are
		// overwritten.
		ssp.NodeInformationRecord[From].NextElement = ssp.Number - 1;
		ssp.NodeInformationRecord[To].PreviousElement = ssp.Number - 1;
		return Link;
	}

	// The text of the code window that opens
	static String codeWindow() throws Exception {
		TextOutputDialog Output = window(TextOutputDialog.class);
		String Text = Output.TextArea.getText();
		// Disposed so that a later codeWindow waits for a new window instead of finding this one.
		onEDT(Output::dispose);
		return Text;
	}
}
