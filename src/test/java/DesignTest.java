/*
 * Drives the applet through its toolbar buttons, palette drags, clicks, option dialogs and file
 * dialogs, then reads NodeInformationRecord and Number to check the result. Links are checked
 * through PreviousElement and NextElement: on a shape they name the link record, on a link they
 * name the shapes it joins. Deleting a record, or dropping shapes outside the drawing area, must
 * renumber the records after it and the link indexes that point at them. The save and open test
 * compares each record's kept fields, as one string, before and after a round trip through a file.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.FileDialog;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import javax.swing.JDialog;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Drawing and editing a design: toolbar node input, palette drag, link, delete, rename,
// save and open
public class DesignTest extends PageFixture {

	@BeforeEach
	void newDesign() throws Exception {
		reset();
	}

	@Test
	void eachToolbarButtonAddsTheNodeWhereItWasAsked() throws Exception {
		Button[] Buttons = {ssp.ThingButton, ssp.ActionButton, ssp.PlaceButton, ssp.PathButton, ssp.CauseButton};
		String[][] Inputs = {{"t", "200", "150", "90", "50"}, {"a", "300", "160", "70"}, {"p", "400", "170", "120", "60"},
			{"w", "500", "180", "60", "40", "15"}, {"c", "600", "190", "45"}};
		for (int i = 0; i < Buttons.length; i++) {
			press(Buttons[i]);
			NodeInputDialog Dialog = window(NodeInputDialog.class);
			// Each button's dialog must show exactly as many fields as that shape's inputs: name,
			// x and y, then two sizes for Thing and Place, one for Action and Cause, and width,
			// height and horn for Path.
			assertEquals(Inputs[i].length, all(Dialog, javax.swing.JTextField.class).size());
			type(Dialog, Inputs[i]);
			button(Dialog, "OK");
			int Added = i + 1;
			// Added is a final copy of i + 1 for the lambda; waiting for it lets the record at i
			// be written before it is read.
			waitFor(() -> ssp.Number == Added);
			SSP_Main.NodeInformation Node = ssp.NodeInformationRecord[i];
			// Shape comes from the button's label, while Name is whatever was typed.
			assertEquals(Buttons[i].getLabel(), Node.Shape);
			assertEquals(Inputs[i][0], Node.Name);
			assertEquals(Integer.parseInt(Inputs[i][1]), Node.Position[0]);
			assertEquals(Integer.parseInt(Inputs[i][2]), Node.Position[1]);
			// The inputs hold name, x, y, then the sizes, so input s goes with Size[s - 3].
			for (int s = 3; s < Inputs[i].length; s++) {
				assertEquals(Integer.parseInt(Inputs[i][s]), Node.Size[s - 3]);
			}
		}
	}

	@Test
	void aNodeDialogWithAnEmptyFieldTellsTheUserAndWritesNothing() throws Exception {
		press(ssp.PlaceButton);
		NodeInputDialog Dialog = window(NodeInputDialog.class);
		// The second field, x, is typed empty, so OK shows a message instead of taking the values.
		type(Dialog, "p", "");
		button(Dialog, "OK");
		answerMessage();
		assertTrue(Dialog.isShowing());
		onEDT(Dialog::dispose);
		// The record is still counted once the dialog is gone, but it keeps its initial name None
		// and position 0.
		waitFor(() -> ssp.Number == 1);
		assertEquals("None", ssp.NodeInformationRecord[0].Name);
		assertEquals(0, ssp.NodeInformationRecord[0].Position[1]);
	}

	@Test
	void aShapeDraggedFromThePaletteIsAddedOnlyInsideTheDrawingArea() throws Exception {
		// the Thing icon's middle, to the drawing area
		drag(43, 155, 400, 300);
		assertEquals(1, ssp.Number);
		assertEquals("Thing", ssp.NodeInformationRecord[0].Shape);
		// Dropped with the mouse at 400, 300, the Thing's position is the drop point less 40 and
		// 20.
		assertArrayEquals(new int[] {360, 280}, Arrays.copyOf(ssp.NodeInformationRecord[0].Position, 2));
		// the Cause icon's middle, dropped left of the drawing area
		drag(43, 375, 60, 300);
		// Number stays 1: a drop left of the drawing area adds nothing.
		assertEquals(1, ssp.Number);
	}

	@Test
	void aLinkDraggedOntoTwoPathsJoinsThem() throws Exception {
		onEDT(() -> {
			node("Path", "a", 300, 300, 60, 40, 10);
			node("Path", "b", 431, 300, 60, 40, 10);
		});
		// the Link icon's middle: its front lands on a's horn, its end on b's left side
		drag(40, 430, 368, 300);
		// The drag adds the link as record 2 and joins both ways: the link names a as previous and
		// b as next, and each path names the link back.
		assertEquals(3, ssp.Number);
		SSP_Main.NodeInformation Link = ssp.NodeInformationRecord[2];
		assertEquals("Link", Link.Shape);
		assertEquals(0, Link.PreviousElement);
		assertEquals(1, Link.NextElement);
		assertEquals(2, ssp.NodeInformationRecord[0].NextElement);
		assertEquals(2, ssp.NodeInformationRecord[1].PreviousElement);
	}

	@Test
	void deleteRemovesTheSelectedNodeAndUnjoinsItsLink() throws Exception {
		onEDT(() -> {
			node("Thing", "t", 150, 150, 80, 40);
			node("Path", "a", 300, 300, 60, 40, 10);
			node("Path", "b", 500, 300, 60, 40, 10);
			link(1, 2);
		});
		// The click at 300, 300 selects record 1, a, the one Delete removes.
		click(300, 300);
		assertEquals(1, ssp.FlagSelected);
		press(ssp.DeleteButton);
		// Every record after the deleted one moves down one: b becomes 1 and the link 2. The
		// link's side that named a becomes -1, and its next is renumbered to b's new index.
		waitFor(() -> ssp.Number == 3);
		assertEquals("b", ssp.NodeInformationRecord[1].Name);
		assertEquals("Link", ssp.NodeInformationRecord[2].Shape);
		assertEquals(-1, ssp.NodeInformationRecord[2].PreviousElement);
		assertEquals(1, ssp.NodeInformationRecord[2].NextElement);
		assertEquals(2, ssp.NodeInformationRecord[1].PreviousElement);
	}

	@Test
	void shapesOutsideTheDrawingAreaGoAndTheLinksFollowTheRest() throws Exception {
		// a mouse move, then a release: each time both shapes outside go, the first one's link is unjoined
		for (int Id : new int[] {MouseEvent.MOUSE_MOVED, MouseEvent.MOUSE_RELEASED}) {
			// Reset inside the loop gives each event kind a fresh design.
			reset();
			onEDT(() -> {
				node("Path", "gone", 40, 300, 60, 40, 10);
				node("Thing", "gone too", 10, 10, 80, 40);
				node("Path", "a", 300, 300, 60, 40, 10);
				node("Path", "b", 500, 300, 60, 40, 10);
				// inside() puts both links' points in the drawing area, so only the two shapes lie
				// outside; link(0, 2) joins gone to a.
				inside(link(2, 3), 370);
				inside(link(0, 2), 200);
			});
			// Clock moves on 1000 each time, so each event carries a later time than the one
			// before.
			mouse(Id, 700, 600, Clock += 1000);
			onEDT(() -> {});
			String Design = "";
			for (int i = 0; i < ssp.Number; i++) {
				SSP_Main.NodeInformation Node = ssp.NodeInformationRecord[i];
				Design += Node.Name + " " + Node.PreviousElement + " " + Node.NextElement + ", ";
			}
			// a and b move to 0 and 1, the a to b link to 2 and the gone to a link to 3; that
			// link's previous becomes -1 once gone is removed.
			assertEquals("a 3 2, b 2 -1, Link 0 1, Link -1 0, ", Design);
		}
	}

	// Puts a Link's four points in the drawing area, from x on
	static void inside(SSP_Main.NodeInformation Link, int x) {
		// Four points 20 apart, all at y 300; Position holds them as x, y pairs.
		for (int k = 0; k < 4; k++) {
			Link.Position[2 * k] = x + 20 * k;
			Link.Position[2 * k + 1] = 300;
		}
	}

	@Test
	void nameEditRenamesTheSelectedNodeAndCancelKeepsItsName() throws Exception {
		onEDT(() -> node("Place", "old", 200, 200, 80, 40));
		click(240, 220);
		press(ssp.NameEditButton);
		JDialog Input = optionDialog();
		type(Input, "new");
		button(Input, "OK");
		waitFor(() -> ssp.NodeInformationRecord[0].Name.equals("new"));
		// cancelled, from Name Edit or from a double-click, the name stays
		click(240, 220);
		press(ssp.NameEditButton);
		// Both cancels, from Name Edit and from the double-click, must leave the name new.
		cancel();
		doubleClick(240, 220);
		cancel();
		onEDT(() -> {});
		assertEquals("new", ssp.NodeInformationRecord[0].Name);
	}

	/**
	 * Answers the next option dialog with Cancel and waits until it has closed.
	 */
	static void cancel() throws Exception {
		JDialog Input = optionDialog();
		button(Input, "Cancel");
		closed(Input);
	}

	@Test
	void saveAsThenOpenFileGivesBackTheSameDesign(@TempDir File Folder) throws Exception {
		onEDT(() -> {
			node("Thing", "t", 150, 150, 80, 40);
			node("Action", "a", 300, 160, 70);
			node("Place", "p", 400, 170, 120, 60);
			node("Cause", "c", 600, 190, 45);
			node("Path", "w", 700, 300, 60, 40, 15);
			node("Path", "Bits Generator", 900, 300, 100, 60, 20).LibraryModule = true;
			ssp.NodeInformationRecord[5].BitsLength = 8;
			// link(4, 5) joins w to Bits Generator; Position[7], the last point's y, is set to 321
			// so the link's own points are checked after opening too.
			link(4, 5).Position[7] = 321;
		});
		String[] Saved = new String[ssp.Number];
		for (int i = 0; i < Saved.length; i++) {
			Saved[i] = record(ssp.NodeInformationRecord[i]);
		}
		chooseFile("CLBM Graphics File", "Save As ...", Folder, "design.txt");
		waitFor(() -> new File(Folder, "design.txt").length() > 0);
		// Seven records, one line each in the file.
		assertEquals(7, Files.readAllLines(new File(Folder, "design.txt").toPath()).size());
		// Number set to 0 so opening the file has to rebuild every record.
		onEDT(() -> ssp.Number = 0);
		chooseFile("CLBM Graphics File", "Open File", Folder, "design.txt");
		waitFor(() -> ssp.Number == Saved.length);
		for (int i = 0; i < Saved.length; i++) {
			assertEquals(Saved[i], record(ssp.NodeInformationRecord[i]));
		}
	}

	@Test
	void aDesignFileLongerThanOneReadIsOpenedWhole(@TempDir File Folder) throws Exception {
		String Lines = "";
		// 300 records of the same comma-separated form, one per line.
		for (int i = 0; i < 300; i++) {
			Lines += "Thing,t" + i + ",150,150,80,40,false,false,-1,-1,1,1,1\n";
		}
		Files.writeString(new File(Folder, "long.txt").toPath(), Lines);
		chooseFile("CLBM Graphics File", "Open File", Folder, "long.txt");
		waitFor(() -> ssp.Number == 300);
		// The last record's name shows the end of the file was read too.
		assertEquals("t299", ssp.NodeInformationRecord[299].Name);
	}

	// A menu item that opens a file dialog, answered with a file
	static void chooseFile(String Title, String Item, File Folder, String Name) throws Exception {
		menu(Title, Item);
		FileDialog Dialog = window(FileDialog.class);
		// Setting folder and file and then hiding the dialog gives the menu item the file it asked
		// for.
		onEDT(() -> {
			Dialog.setDirectory(Folder.getPath());
			Dialog.setFile(Name);
			Dialog.setVisible(false);
		});
	}

	static String record(SSP_Main.NodeInformation Node) {
		// the file keeps a Link's eight points and no name
		boolean Link = Node.Shape.equals("Link");
		// Joins the fields the file keeps into one string, so a record before saving and after
		// opening compare equal; a shape's Position is cut to its x and y.
		return Node.Shape + " " + (Link ? "" : Node.Name) + " " + Arrays.toString(Link ? Node.Position : Arrays.copyOf(Node.Position, 2))
			+ " " + Arrays.toString(Node.Size) + " " + Node.LibraryModule + " " + Node.PreviousElement + " " + Node.NextElement
			+ " " + Node.ConvolutionalIndicator + " " + Node.AWGNVariance + " " + Node.BitsLength;
	}
}
