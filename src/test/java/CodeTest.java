/*
 * Places nodes straight into the design and checks the text the code window shows for the CLBM
 * Representation and XML Code menu items. In the expected strings, a shape that lies within
 * another becomes its child and is indented four spaces per level in both forms. Further cases
 * cover the next attribute a link gives, library parameters, escaped names, and a design whose
 * first records are links.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// A design's CLBM code and XML code, shown in the code window
public class CodeTest extends PageFixture {

	/**
	 * Each test starts from reset(), and the ids in the expected text count from 0, the first
	 * record added here.
	 */
	@BeforeEach
	void newDesign() throws Exception {
		reset();
	}

	/**
	 * Opens the current design's code through the menu, as a user would, and returns what the code
	 * window shows.
	 */
	static String clbmCode() throws Exception {
		menu("CLBM Representation", "CLBM Representation");
		return codeWindow();
	}

	static String xmlCode() throws Exception {
		menu("CLBM Representation", "XML Code");
		return codeWindow();
	}

	@Test
	void nestedShapesGiveNestedCLBMCodeAndXML() throws Exception {
		onEDT(() -> {
			node("Place", "Input", 120, 100, 200, 100);
			node("Thing", "x", 140, 130, 60, 30);
			node("Action", "input", 260, 150, 60);
			node("Path", "Output", 420, 150, 80, 40, 10);
			node("Cause", "ready", 540, 150, 40);
			node("Path", "Send", 640, 150, 100, 60, 10);
			node("Action", "send", 630, 150, 30);
		});
		// In the CLBM form a Place reads [name ... ], a Thing (name), an Action /name/, a Path
		// |name ... } and a Cause <name ... >. The closing marks of a Path or Cause with children
		// sit one space past their parent's indent, and a Path with no children closes right after
		// its name.
		assertEquals("[Input\n    (x)\n    /input/\n]\n|Output}\n<ready\n    |Send\n        /send/\n     }\n >\n", clbmCode());
		// The XML gives each element its record index as id; an element with children opens and
		// closes around them instead of closing itself.
		assertEquals("<Place name=\"Input\" id=\"0\">\n"
			+ "    <Thing name=\"x\" id=\"1\"/>\n"
			+ "    <Action name=\"input\" id=\"2\"/>\n"
			+ "</Place>\n"
			+ "<Path name=\"Output\" id=\"3\"/>\n"
			+ "<Cause name=\"ready\" id=\"4\">\n"
			+ "    <Path name=\"Send\" id=\"5\">\n"
			+ "        <Action name=\"send\" id=\"6\"/>\n"
			+ "    </Path>\n"
			+ "</Cause>\n", xmlCode());
	}

	@Test
	void aTallerThanWideElementOrdersItsChildrenTopDown() throws Exception {
		// column is taller (300) than wide (100), so its children are ordered by y: high at y 150
		// comes before low at y 300, though low was added first and keeps id 1.
		onEDT(() -> {
			node("Place", "column", 120, 100, 100, 300);
			node("Thing", "low", 140, 300, 40, 20);
			node("Thing", "high", 160, 150, 40, 20);
		});
		assertEquals("<Place name=\"column\" id=\"0\">\n"
			+ "    <Thing name=\"high\" id=\"2\"/>\n"
			+ "    <Thing name=\"low\" id=\"1\"/>\n"
			+ "</Place>\n", xmlCode());
	}

	@Test
	void aLinkGivesNextOnTheElementItLeaves() throws Exception {
		onEDT(() -> {
			node("Path", "b", 400, 300, 60, 40, 10);
			node("Path", "a", 200, 300, 60, 40, 10);
			// link(1, 0) leaves a and enters b, so only a carries next, naming b's id 0; a is
			// listed first though it was added second.
			link(1, 0);
		});
		assertEquals("<Path name=\"a\" id=\"1\" next=\"0\"/>\n<Path name=\"b\" id=\"0\"/>\n", xmlCode());
	}

	@Test
	void libraryModulesCarryTheirParameter() throws Exception {
		onEDT(() -> {
			node("Path", "Bits Generator", 200, 300, 100, 60, 20).BitsLength = 8;
			node("Path", "Convolutional Encoder", 400, 300, 100, 60, 20).ConvolutionalIndicator = 3;
			node("Path", "AWGN Channel", 600, 300, 100, 60, 20).AWGNVariance = 2;
			node("Path", "CRC Encoder", 800, 300, 100, 60, 20);
			// All four records are marked as library modules, which the expected XML shows as
			// library="true".
			for (int i = 0; i < 4; i++) {
				ssp.NodeInformationRecord[i].LibraryModule = true;
			}
		});
		// Only the three modules with a parameter add it, between library and id; CRC Encoder
		// carries library alone.
		assertEquals("<Path name=\"Bits Generator\" library=\"true\" BitsLength=\"8\" id=\"0\"/>\n"
			+ "<Path name=\"Convolutional Encoder\" library=\"true\" ConvolutionalIndicator=\"3\" id=\"1\"/>\n"
			+ "<Path name=\"AWGN Channel\" library=\"true\" AWGNVariance=\"2\" id=\"2\"/>\n"
			+ "<Path name=\"CRC Encoder\" library=\"true\" id=\"3\"/>\n", xmlCode());
	}

	@Test
	void namesAreEscapedInTheXML() throws Exception {
		onEDT(() -> node("Thing", "a&b<c>\"d\"", 200, 200, 80, 40));
		// The name's &, <, > and quotation marks come out as &amp;, &lt;, &gt; and &quot;.
		assertEquals("<Thing name=\"a&amp;b&lt;c&gt;&quot;d&quot;\" id=\"0\"/>\n", xmlCode());
	}

	@Test
	void aDesignWhoseFirstRecordsAreLinksStillGivesItsCLBMCode() throws Exception {
		onEDT(() -> {
			// Records 0 and 1 are links and the only shape comes third; the CLBM code shows just
			// the Thing.
			node("Link", "Link", 0, 0, 8, 4);
			node("Link", "Link", 0, 0, 8, 4);
			node("Thing", "t", 200, 200, 80, 40);
		});
		assertEquals("(t)\n", clbmCode());
	}
}
