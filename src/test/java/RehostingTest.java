/*
 * Each test starts from a reset design with no page calls kept and the Rehosting window opened
 * through its menu, then types source, presses Rehost and checks what reached the page.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The Semantic Rehosting window keeps the source code and hands it to the page
public class RehostingTest extends PageFixture {

	RehostingUserInterface Rehosting;

	@BeforeEach
	void openFromTheMenu() throws Exception {
		reset();
		menu("CLBM Rehosting", "Semantic Rehosting");
		Rehosting = window(RehostingUserInterface.class);
	}

	@Test
	void rehostKeepsTheSourceAndHandsEachLineThenTheLanguage() throws Exception {
		onEDT(() -> Rehosting.LanguageChoice.setSelectedItem("C"));
		type(Rehosting, "int a = 1;\nprintf(\"%d\", a);");
		button(Rehosting, "Rehost");
		// The click runs later on the event thread, so this waits for the calls: two source lines
		// give two getSourceCode calls plus one getRehostingCode.
		waitFor(() -> PageCalls.size() == 3);
		assertEquals("int a = 1;\nprintf(\"%d\", a);", ssp.SourceCCode);
		assertEquals(Arrays.asList("getSourceCode(\"int a = 1;\")", "getSourceCode(\"printf( CLBM_QOUTE %d CLBM_QOUTE , a);\")",
			"getRehostingCode(\"C\")"), PageCalls);
	}

	@Test
	void emptySourceIsToldAndHandsNothing() throws Exception {
		type(Rehosting, " \n");
		button(Rehosting, "Rehost");
		// Returns once the message is closed, so the checks below see the finished handler.
		answerMessage();
		assertTrue(PageCalls.isEmpty());
		assertEquals("", ssp.SourceMatlabCode);
	}
}
