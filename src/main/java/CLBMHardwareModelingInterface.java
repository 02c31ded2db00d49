import javax.swing.JFrame;
import javax.swing.JTextField;

// CLBMHardwareModelingInterface : the target hardware: device name, processors and threads per
// processor. OK makes CLBMHardwareModelCode, then hands on to paint: opened by "CUDA C" (paint has
// stopped the drawing), paint hands the code to the page; opened by "CLBM Hardware Modeling", paint
// shows it.
public class CLBMHardwareModelingInterface extends FormDialog {

	JTextField DeviceField, ProcessorsField, ThreadsField;
	boolean CUDA;

	public CLBMHardwareModelingInterface(JFrame frame, SSP_Main ssp) {
		super(frame, ssp, "CLBM Hardware Modeling", false);
		// This is fixed when the dialog is made. Drawing is off only when the dialog is opened by
		// "CUDA C", so later changes to the flag don't switch the path.
		CUDA = !ssp.GraphicDrawingActive;
		DeviceField = AddField("Device name", "", false);
		ProcessorsField = AddField("Processors", "", true);
		ThreadsField = AddField("Threads per processor", "", true);
	}

	void Apply() {
		// & is escaped first so that the entities made by the later replacements are not escaped
		// again.
		String Device = DeviceField.getText().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
		// If either parseInt throws, the hardware code is not assigned and no flag is set.
		ssp.CLBMHardwareModelCode = "<Hardware name=\"" + Device + "\" processors=\"" + Integer.parseInt(ProcessorsField.getText())
			+ "\" threads=\"" + Integer.parseInt(ThreadsField.getText()) + "\"/>\n";
		if (CUDA) {
			ssp.CUDACodeActiveFlagValue = true;
		} else {
			ssp.CLBMHardwareCodeActive = true;
		}
		ssp.repaint();
	}
}
