import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

// SSP_Main starts in the stand-in page and shows its menu bar, toolbar and Semantic
// Rehosting window; a click on a title opens its menu
public class StartTest extends PageFixture {

	@Test
	void startsAsTheUserSeesItAndAClickOnATitleOpensItsMenu() throws Exception {
		// start() and not reset(): the design is still the empty one the page starts with, so one
		// record counts as the item's.
		start();
		assertEquals(Arrays.asList("CLBM Rehosting", "CLBM Graphics File", "CLBM Design", "CLBM Library",
			"CLBM Representation", "Inference Engine", "Parallel Implementation", "Examples"), ssp.menubar.Titles);
		List<String> Buttons = new ArrayList<String>();
		for (Button Shown : all(ssp, Button.class)) {
			if (Shown.isShowing()) Buttons.add(Shown.getLabel());
		}
		// Only buttons on screen are counted, in component order.
		assertEquals(Arrays.asList("Delete", "Name Edit", "Thing", "Action", "Place", "Path", "Cause"), Buttons);
		assertTrue(window(RehostingUserInterface.class).isShowing());

		// the mouse, on the screen: CLBM Library, then its first item
		Robot Mouse = new Robot();
		Mouse.setAutoDelay(100);
		Point Bar = ssp.menubar.getLocationOnScreen();
		int x = Bar.x + ssp.menubar.TitleX(ssp.menubar.Titles.indexOf("CLBM Library"));
		Mouse.mouseMove(x + 10, Bar.y + ssp.menubar.getHeight() / 2);
		Mouse.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		Mouse.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		Mouse.delay(500);
		// 30 px right of the title's start and 10 px below the bar, where the first item of the
		// opened menu lies.
		Mouse.mouseMove(x + 30, Bar.y + ssp.menubar.getHeight() + 10);
		Mouse.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		Mouse.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		waitFor(() -> ssp.Number == 1 && ssp.NodeInformationRecord[0].Name.equals("Bits Generator"));
	}
}
