/*
 * Checks that each Examples menu item replaces the design with its library modules in order, with
 * a Link record joining each pair, and that the XML lists the modules alone, chained by next.
 * Modules sit at even indexes and links at odd ones, so n modules make 2n - 1 records.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The example designs replace the design with their modules, joined in order
public class ExampleTest extends PageFixture {

	@BeforeEach
	void aDesign() throws Exception {
		reset();
		// An old Thing is placed first, so each example has a design to replace.
		onEDT(() -> node("Thing", "old", 150, 150, 80, 40));
	}

	@Test
	void eachExampleIsItsModulesJoinedInOrder() throws Exception {
		String[][] Examples = {{"Constellation Modulator", "Bits Generator", "Modulator"},
			{"Simple Radio System", "Bits Generator", "CRC Encoder", "Convolutional Encoder", "Modulator", "AWGN Channel"}};
		Map<String, String> Parameters = Map.of("Bits Generator", " BitsLength=\"1\"", "Convolutional Encoder", " ConvolutionalIndicator=\"1\"",
			"AWGN Channel", " AWGNVariance=\"1\"");
		for (String[] Example : Examples) {
			int Modules = Example.length - 1;
			menu("Examples", Example[0]);
			// The LibraryModule check keeps the wait from ending while the record count still
			// belongs to the design the item replaces.
			waitFor(() -> ssp.Number == 2 * Modules - 1 && ssp.NodeInformationRecord[0].LibraryModule);
			String XML = "";
			for (int m = 0; m < Modules; m++) {
				SSP_Main.NodeInformation Module = ssp.NodeInformationRecord[2 * m];
				assertEquals(Example[m + 1], Module.Name);
				if (m > 0) {
					SSP_Main.NodeInformation Link = ssp.NodeInformationRecord[2 * m - 1];
					assertEquals("Link", Link.Shape);
					assertEquals(2 * m - 2, Link.PreviousElement);
					assertEquals(2 * m, Link.NextElement);
					assertEquals(2 * m - 1, ssp.NodeInformationRecord[2 * m - 2].NextElement);
					assertEquals(2 * m - 1, Module.PreviousElement);
				}
				// Each parameter is expected at 1, and every module but the last names the next
				// module's id.
				XML = XML + "<Path name=\"" + Example[m + 1] + "\" library=\"true\"" + Parameters.getOrDefault(Example[m + 1], "")
					+ " id=\"" + m + "\"" + (m < Modules - 1 ? " next=\"" + (m + 1) + "\"" : "") + "/>\n";
			}
			menu("CLBM Representation", "XML Code");
			assertEquals(XML, codeWindow());
		}
	}
}
