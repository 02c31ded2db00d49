import javax.swing.JFrame;
import javax.swing.JTextField;

// ConvolutionalEncoder : the Convolutional Encoder module's dialog; shows and edits the selected module's ConvolutionalIndicator
public class ConvolutionalEncoder extends FormDialog {

	SSP_Main.NodeInformation Module;
	JTextField ValueField;

	public ConvolutionalEncoder(JFrame frame, SSP_Main ssp) {
		super(frame, ssp, "Convolutional Encoder", true);
		// nothing is selected when SSP_Main makes its first one
		if (ssp.FlagSelected < 0) return;
		Module = ssp.NodeInformationRecord[ssp.FlagSelected];
		ValueField = AddField("Convolutional code", "" + Module.ConvolutionalIndicator, true);
	}

	void Apply() {
		// FormDialog calls this only once the field is not empty. parseInt throws on text that is
		// not an integer, and ConvolutionalIndicator then keeps its old value.
		Module.ConvolutionalIndicator = Integer.parseInt(ValueField.getText());
	}
}
