import java.awt.Font;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

// TextOutputDialog : shows the code SSP_Main has just made: the CLBM code, the XML code or the
// hardware model code, by the flag that is set. Not modal: paint opens it.
public class TextOutputDialog extends JDialog {

	JTextArea TextArea = new JTextArea(30, 80);

	public TextOutputDialog(JFrame frame, SSP_Main ssp) {
		super(frame, "Code Output", false);
		// Later checks overwrite earlier ones, so if several flags are set the hardware code wins,
		// then XML. With no flag set, the window is titled "Code Output" and is empty.
		if (ssp.CLBMCodeActive) {
			setTitle("CLBM Representation");
			TextArea.setText(ssp.CLBMCode);
		}
		if (ssp.XMLCodeActive) {
			setTitle("XML Code");
			TextArea.setText(ssp.XMLCode);
		}
		if (ssp.CLBMHardwareCodeActive) {
			setTitle("CLBM Hardware Model");
			TextArea.setText(ssp.CLBMHardwareModelCode);
		}
		TextArea.setEditable(false);
		TextArea.setFont(new Font("monospaced", Font.PLAIN, 13));
		getContentPane().add(new JScrollPane(TextArea));
		pack();
		setLocationRelativeTo(null);
	}
}
