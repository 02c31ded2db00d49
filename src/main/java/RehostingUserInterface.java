import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

// RehostingUserInterface : the source side of semantic rehosting. Rehost keeps the source code in
// SSP_Main (SourceMatlabCode, SourceCCode, SourceCPlusCode or SourceVHDLCode) and hands it to the
// page as paint hands the XML: each line to getSourceCode, then getRehostingCode with the language.
public class RehostingUserInterface extends JDialog implements ActionListener {

	SSP_Main ssp;
	JComboBox<String> LanguageChoice = new JComboBox<String>(new String[] {"Matlab", "C", "C++", "VHDL"});
	JTextArea SourceArea = new JTextArea(25, 70);
	JButton RehostButton = new JButton("Rehost");

	public RehostingUserInterface(JFrame frame, SSP_Main ssp) {
		super(frame, "Semantic Rehosting", false);
		this.ssp = ssp;
		JPanel LanguagePanel = new JPanel();
		LanguagePanel.add(new JLabel("Source language"));
		LanguagePanel.add(LanguageChoice);
		JPanel ButtonPanel = new JPanel();
		ButtonPanel.add(RehostButton);
		RehostButton.addActionListener(this);
		getContentPane().add(LanguagePanel, BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(SourceArea), BorderLayout.CENTER);
		getContentPane().add(ButtonPanel, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(null);
	}

	public void actionPerformed(ActionEvent evt) {
		String Source = SourceArea.getText();
		String Language = (String) LanguageChoice.getSelectedItem();
		// Source that is only whitespace counts as empty, and then nothing is stored or sent.
		if (Source.trim().isEmpty()) {
			JOptionPane.showMessageDialog(this, "Please paste the source code to rehost.");
			return;
		}
		// Only the chosen language's field is replaced. The other languages keep their earlier
		// source.
		if (Language.equals("Matlab")) ssp.SourceMatlabCode = Source;
		if (Language.equals("C")) ssp.SourceCCode = Source;
		if (Language.equals("C++")) ssp.SourceCPlusCode = Source;
		if (Language.equals("VHDL")) ssp.SourceVHDLCode = Source;
		// Quotation marks replaced as paint does
		for (String Line : Source.replace("\"", " CLBM_QOUTE ").split("\n")) {
			CallPage("getSourceCode(\"" + Line + "\")");
		}
		// This is sent after every line, so the page holds the whole source before it is asked to
		// rehost.
		CallPage("getRehostingCode(\"" + Language + "\")");
	}

	// Calls a JavaScript function of the page
	void CallPage(String Call) {
		try {
			// The applet context runs a javascript: URL as a call in the page.
			URL url = new URL("javascript:" + Call);
			ssp.getAppletContext().showDocument(url);
		} catch (MalformedURLException e) {}
	}
}
