import javax.swing.JFrame;
import javax.swing.JTextField;

// NodeInputDialog : asks the Name and the numbers of the node that a toolbar button adds
// (SSP_Main.NodeType), as the design file keeps them; OK writes them into
// NodeInformationRecord[Number]. The defaults are the sizes the palette gives, inside the drawing area.
public class NodeInputDialog extends FormDialog {

	JTextField NameField;
	JTextField[] NumberFields;

	public NodeInputDialog(JFrame frame, SSP_Main ssp) {
		// SSP_Main makes its first one before NodeType is set
		super(frame, ssp, ssp.NodeType, true);
		String[] Labels = {"x", "y", "width", "height", "horn"};
		int[] Values = {200, 200, 80, 40, 10};
		// For any other NodeType, Count stays 0 and only the Name field is shown.
		int Count = 0;
		// Thing and Place: x, y, width, height
		if ("Thing".equals(ssp.NodeType) || "Place".equals(ssp.NodeType)) Count = 4;
		// Action and Cause: x, y, size
		if ("Action".equals(ssp.NodeType) || "Cause".equals(ssp.NodeType)) {
			Count = 3;
			Labels[2] = "size";
		}
		// Cause differs from Action only in its default size, which is 50.
		if ("Cause".equals(ssp.NodeType)) Values[2] = 50;
		// Path: x, y, width, height, horn
		if ("Path".equals(ssp.NodeType)) {
			Count = 5;
			// Path's default width is 60. Its height 40 and horn 10 stay.
			Values[2] = 60;
		}
		NameField = AddField("Name", ssp.NodeType, false);
		NumberFields = new JTextField[Count];
		for (int i = 0; i < Count; i++) {
			NumberFields[i] = AddField(Labels[i], "" + Values[i], true);
		}
	}

	void Apply() {
		SSP_Main.NodeInformation Node = ssp.NodeInformationRecord[ssp.Number];
		Node.Name = NameField.getText();
		Node.Position[0] = Integer.parseInt(NumberFields[0].getText());
		Node.Position[1] = Integer.parseInt(NumberFields[1].getText());
		// The fields after x and y fill Size in order: width, height and horn, or a single size.
		for (int i = 2; i < NumberFields.length; i++) {
			Node.Size[i - 2] = Integer.parseInt(NumberFields[i].getText());
		}
	}
}
