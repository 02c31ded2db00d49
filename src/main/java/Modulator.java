import javax.swing.JFrame;
import javax.swing.JLabel;

// Modulator : the Modulator module's dialog; the module has no parameter to set
public class Modulator extends FormDialog {

	public Modulator(JFrame frame, SSP_Main ssp) {
		super(frame, ssp, "Modulator", true);
		FieldPanel.add(new JLabel("Modulator"));
		FieldPanel.add(new JLabel("no parameter to set"));
	}

	/**
	 * There is nothing to take, so OK just closes the dialog together with its frame.
	 */
	void Apply() {
	}
}
