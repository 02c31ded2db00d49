import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

// FormDialog : the dialogs of SSP_Main that take a few values: labelled fields and an OK button.
// OK with a field left empty tells the user and changes nothing; else Apply() takes the values
// and the dialog closes with its frame.
public abstract class FormDialog extends JDialog implements ActionListener {

	SSP_Main ssp;
	/**
	 * Any number of rows and two columns, so each label sits left of its field.
	 */
	JPanel FieldPanel = new JPanel(new GridLayout(0, 2, 8, 8));
	Vector<JTextField> Fields = new Vector<JTextField>();
	JButton OKButton = new JButton("OK");

	public FormDialog(JFrame frame, SSP_Main ssp, String Title, boolean Modal) {
		super(frame, Title, Modal);
		this.ssp = ssp;
		JPanel ButtonPanel = new JPanel();
		ButtonPanel.add(OKButton);
		OKButton.addActionListener(this);
		getContentPane().add(FieldPanel, BorderLayout.CENTER);
		getContentPane().add(ButtonPanel, BorderLayout.SOUTH);
		FieldPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 0, 10));
		// SSP_Main makes each with a frame of its own: closing the dialog releases both
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent evt) {
				// Disposing the owner frame also disposes this dialog, which the frame owns.
				getOwner().dispose();
			}
		});
	}

	// A labelled field holding Value; an integer field (IntegerTextField) when IntegerOnly is set
	JTextField AddField(String Label, String Value, boolean IntegerOnly) {
		// IntegerTextField is an inner class of SSP_Main, so it is made through the ssp instance.
		JTextField Field = IntegerOnly ? ssp.new IntegerTextField() : new JTextField();
		Field.setText(Value);
		Field.setColumns(12);
		FieldPanel.add(new JLabel(Label));
		FieldPanel.add(Field);
		// Only fields added here are checked for emptiness when OK is pressed.
		Fields.add(Field);
		return Field;
	}

	// Takes the values of the fields
	abstract void Apply();

	public void show() {
		// Packing at show time lays out the fields that subclass constructors added after this
		// constructor ran.
		pack();
		setLocationRelativeTo(null);
		super.show();
	}

	public void actionPerformed(ActionEvent evt) {
		for (JTextField Field : Fields) {
			// A field holding only whitespace counts as empty.
			if (Field.getText().trim().isEmpty()) {
				JOptionPane.showMessageDialog(this, "Please fill in every field.");
				return;
			}
		}
		// If Apply throws, the frame is not disposed and the dialog stays open.
		Apply();
		getOwner().dispose();
	}
}
