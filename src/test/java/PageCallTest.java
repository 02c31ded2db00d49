/*
 * Collects the calls handed to the page in PageCalls and checks them, in order, for each Inference
 * Engine and Parallel Implementation item. Each item hands over the design's XML one line per
 * call, its quotation marks replaced by CLBM_QOUTE, then one call naming the language. CUDA C
 * first asks for the hardware and puts its line between the XML and the language. Later repaints
 * must add no call, and the drawing is active again.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Inference Engine and Parallel Implementation hand the design to the page
public class PageCallTest extends PageFixture {

	// The two-node design's XML as the page receives it: each line, its quotation marks replaced
	static final List<String> XMLCalls = Arrays.asList(
		"getXMLCode(\"<Thing name= CLBM_QOUTE a CLBM_QOUTE  id= CLBM_QOUTE 0 CLBM_QOUTE />\")",
		"getXMLCode(\"<Action name= CLBM_QOUTE b CLBM_QOUTE  id= CLBM_QOUTE 1 CLBM_QOUTE />\")");

	/**
	 * Two nodes give two lines of XML.
	 */
	@BeforeEach
	void twoNodes() throws Exception {
		reset();
		onEDT(() -> {
			node("Thing", "a", 150, 150, 80, 40);
			node("Action", "b", 400, 170, 80);
		});
	}

	/**
	 * The calls expected for a language: the two XML lines, then getImplementationCode with it.
	 */
	static List<String> calls(String Language) {
		List<String> Expected = new ArrayList<String>(XMLCalls);
		Expected.add("getImplementationCode(\"" + Language + "\")");
		return Expected;
	}

	@Test
	void eachLanguageHandsTheXMLThenItsLanguage() throws Exception {
		String[][] Items = {{"Inference Engine", "Matlab Code", "Matlab"}, {"Inference Engine", "C Code", "C"},
			{"Inference Engine", "C++ Code", "C++"}, {"Parallel Implementation", "OpenCL", "OpenCL"}};
		for (String[] Item : Items) {
			// Cleared for each item, as the loop shares one PageCalls.
			PageCalls.clear();
			menu(Item[0], Item[1]);
			// Three calls: the two XML lines and the language.
			waitFor(() -> PageCalls.size() == 3);
			// handed over once: a repaint draws the design and hands nothing more
			onEDT(() -> ssp.paint(ssp.getGraphics()));
			assertEquals(calls(Item[2]), PageCalls);
			assertTrue(ssp.GraphicDrawingActive);
			// Back to the design before the next item.
			menu("CLBM Design", "Graphic CLBM Design");
			onEDT(() -> {});
		}
	}

	@Test
	void cudaHandsTheXMLTheHardwareCodeAndCUDAOnce() throws Exception {
		menu("Parallel Implementation", "CUDA C");
		CLBMHardwareModelingInterface Hardware = window(CLBMHardwareModelingInterface.class);
		type(Hardware, "GPU", "4", "256");
		button(Hardware, "OK");
		// Four calls: the two XML lines, the hardware line, then CUDA.
		waitFor(() -> PageCalls.size() == 4);
		List<String> Expected = calls("CUDA");
		// The hardware line goes at index 2, after the XML and before the language call.
		Expected.add(2, "getXMLHardwareCode(\"<Hardware name= CLBM_QOUTE GPU CLBM_QOUTE  processors= CLBM_QOUTE 4 CLBM_QOUTE  threads= CLBM_QOUTE 256 CLBM_QOUTE />\")");
		assertEquals(Expected, PageCalls);
		assertTrue(ssp.GraphicDrawingActive);
		// back to the design: its repaints hand nothing over
		menu("CLBM Design", "Graphic CLBM Design");
		// Two repaints, and the count must stay at 4.
		onEDT(() -> ssp.paint(ssp.getGraphics()));
		onEDT(() -> ssp.paint(ssp.getGraphics()));
		assertEquals(4, PageCalls.size());
	}

	@Test
	void hardwareModelingShowsTheHardwareCode() throws Exception {
		menu("Parallel Implementation", "CLBM Hardware Modeling");
		CLBMHardwareModelingInterface Hardware = window(CLBMHardwareModelingInterface.class);
		type(Hardware, "FPGA", "2", "8");
		button(Hardware, "OK");
		// CLBM Hardware Modeling shows the hardware line in the code window and hands the page
		// nothing.
		assertEquals("<Hardware name=\"FPGA\" processors=\"2\" threads=\"8\"/>\n", codeWindow());
		assertTrue(PageCalls.isEmpty());
	}

	@Test
	void anEmptyProcessorsFieldIsToldAndHandsNothingOver() throws Exception {
		menu("Parallel Implementation", "CUDA C");
		CLBMHardwareModelingInterface Hardware = window(CLBMHardwareModelingInterface.class);
		type(Hardware, "GPU", "", "256");
		button(Hardware, "OK");
		answerMessage();
		// Even after a repaint nothing is handed over, and the dialog stays open for the missing
		// value.
		onEDT(() -> ssp.paint(ssp.getGraphics()));
		assertTrue(Hardware.isShowing());
		assertTrue(PageCalls.isEmpty());
	}
}
