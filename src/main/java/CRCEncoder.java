import javax.swing.JFrame;
import javax.swing.JLabel;

// CRCEncoder : the CRC Encoder module's dialog; the module has no parameter to set
public class CRCEncoder extends FormDialog {

	public CRCEncoder(JFrame frame, SSP_Main ssp) {
		super(frame, ssp, "CRC Encoder", true);
		FieldPanel.add(new JLabel("CRC Encoder"));
		FieldPanel.add(new JLabel("no parameter to set"));
	}

	/**
	 * There is nothing to take, so OK just closes the dialog together with its frame.
	 */
	void Apply() {
	}
}
