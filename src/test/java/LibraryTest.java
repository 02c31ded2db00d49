/*
 * Adds CLBM Library modules from the menu and checks each one is a Path record carrying its name,
 * the library flag and a width of 100. A double-click on a module opens its dialog, and OK must
 * store the typed value in BitsLength, ConvolutionalIndicator or AWGNVariance while the other two
 * stay at 1. An empty value must be refused with a message, leaving the old one.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The CLBM Library modules and the dialogs a double-click on them opens
public class LibraryTest extends PageFixture {

	/**
	 * Menu item names, in the order the first test adds them.
	 */
	static final String[] Modules = {"Bits Generator", "CRC Encoder", "CRC Decoder", "Convolutional Encoder", "FIR Filter", "Modulator", "AWGN Channel"};

	@BeforeEach
	void newDesign() throws Exception {
		reset();
	}

	@Test
	void eachLibraryMenuItemAddsItsModule() throws Exception {
		for (int i = 0; i < Modules.length; i++) {
			menu("CLBM Library", Modules[i]);
			int Added = i + 1;
			waitFor(() -> ssp.Number == Added);
			SSP_Main.NodeInformation Module = ssp.NodeInformationRecord[i];
			assertEquals(Modules[i], Module.Name);
			assertEquals("Path", Module.Shape);
			assertTrue(Module.LibraryModule);
			// Size[0] is the width, 100 for each library module.
			assertEquals(100, Module.Size[0]);
		}
	}

	@Test
	void aDoubleClickOpensTheModuleDialogAndOKStoresItsValue() throws Exception {
		// module, its dialog, the value typed, then BitsLength, ConvolutionalIndicator and AWGNVariance
		Object[][] Cases = {{"Bits Generator", BitsGenerator.class, "16", "16 1 1"}, {"Convolutional Encoder", ConvolutionalEncoder.class, "3", "1 3 1"},
			{"AWGN Channel", AWGNChannel.class, "5", "1 1 5"}, {"CRC Encoder", CRCEncoder.class, null, "1 1 1"}, {"Modulator", Modulator.class, null, "1 1 1"}};
		for (Object[] Case : Cases) {
			reset();
			menu("CLBM Library", (String) Case[0]);
			waitFor(() -> ssp.Number == 1);
			doubleClick(200, 200);
			// The cast is unchecked because Case holds the dialog class as an Object.
			@SuppressWarnings("unchecked")
			Window Dialog = window((Class<? extends Window>) Case[1]);
			// A null value marks a dialog with no field, so OK is pressed straight away.
			if (Case[2] != null) type(Dialog, (String) Case[2]);
			button(Dialog, "OK");
			closed(Dialog);
			SSP_Main.NodeInformation Module = ssp.NodeInformationRecord[0];
			// The three parameters are read together; only the one the dialog edits may differ
			// from 1.
			assertEquals(Case[3], Module.BitsLength + " " + Module.ConvolutionalIndicator + " " + Module.AWGNVariance, (String) Case[0]);
		}
	}

	@Test
	void anEmptyValueIsToldAndLeavesTheOldOne() throws Exception {
		menu("CLBM Library", "AWGN Channel");
		waitFor(() -> ssp.Number == 1);
		// A known value, 4, is set first, so the check shows an empty OK does not overwrite it.
		onEDT(() -> ssp.NodeInformationRecord[0].AWGNVariance = 4);
		doubleClick(200, 200);
		AWGNChannel Dialog = window(AWGNChannel.class);
		type(Dialog, "");
		button(Dialog, "OK");
		answerMessage();
		// After the message the dialog is still open, waiting for a value.
		assertTrue(Dialog.isShowing());
		assertEquals(4, ssp.NodeInformationRecord[0].AWGNVariance);
	}
}
