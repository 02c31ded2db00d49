import javax.swing.JFrame;
import javax.swing.JTextField;

// AWGNChannel : the AWGN Channel module's dialog; shows and edits the selected module's AWGNVariance
public class AWGNChannel extends FormDialog {

	SSP_Main.NodeInformation Module;
	JTextField ValueField;

	public AWGNChannel(JFrame frame, SSP_Main ssp) {
		super(frame, ssp, "AWGN Channel", true);
		// nothing is selected when SSP_Main makes its first one
		if (ssp.FlagSelected < 0) return;
		Module = ssp.NodeInformationRecord[ssp.FlagSelected];
		ValueField = AddField("Noise variance", "" + Module.AWGNVariance, true);
	}

	void Apply() {
		// FormDialog calls this only once the field is not empty. parseInt throws on text that is
		// not an integer, and AWGNVariance then keeps its old value.
		Module.AWGNVariance = Integer.parseInt(ValueField.getText());
	}
}
