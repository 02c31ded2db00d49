import javax.swing.JFrame;
import javax.swing.JTextField;

// BitsGenerator : the Bits Generator module's dialog; shows and edits the selected module's BitsLength
public class BitsGenerator extends FormDialog {

	SSP_Main.NodeInformation Module;
	JTextField ValueField;

	public BitsGenerator(JFrame frame, SSP_Main ssp) {
		super(frame, ssp, "Bits Generator", true);
		// nothing is selected when SSP_Main makes its first one
		if (ssp.FlagSelected < 0) return;
		Module = ssp.NodeInformationRecord[ssp.FlagSelected];
		ValueField = AddField("Number of bits", "" + Module.BitsLength, true);
	}

	void Apply() {
		// FormDialog calls this only once the field is not empty. parseInt throws on text that is
		// not an integer, and BitsLength then keeps its old value.
		Module.BitsLength = Integer.parseInt(ValueField.getText());
	}
}
