import java.applet.Applet;
import java.awt.Button;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class SSP_Main extends Applet implements ActionListener {

	Button ThingButton, ActionButton, PlaceButton, PathButton, CauseButton, DeleteButton, NameEditButton;
	
	//Output mode flags
	boolean GraphicDrawingActive = false;
	boolean XMLCodeActive = false;
	boolean MatlabCodeActive = false;
	boolean CCodeActive = false;
	boolean CUDACodeActive = false;
	boolean OpenCLCodeActive = false;
	boolean CUDACodeActiveFlag = false;
	boolean OpenCLCodeActiveFlag = false;
	boolean CPlusCodeActive = false;
	boolean CLBMCodeActive = false;
	boolean ModulatorActive = false;
	boolean SimpleRadioActive = false;
	boolean CLBMHardwareModeling = false;
	
	// index of the selected node, -1 when none is selected
	int FlagSelected = -1 ;
	
	int Number = 0;
	
	NodeInputDialog NodeInformationAquicition = new NodeInputDialog(new JFrame(), this);
	
	RehostingUserInterface RehostingUserInterfaceShow = new RehostingUserInterface(new JFrame(), this);

	public String NodeType = "None";
	
	//The following code will make the main class for the system 
	//to accept a defined object and its sizes, names and so forth
	public class NodeInformation{
		
		public NodeInformation () {

			Shape = "None";
			Name = "None";
			Position = new int[8];
			Size = new int[3];
			CheckStatus = false;
			LibraryModule = false;
			PreviousElement = -1;
			NextElement = -1;
			Recusive = "None";
			UpdatedNumber = -1;
			ConvolutionalIndicator = 1;
			AWGNVariance = 1;
			BitsLength = 1;
	    }//End of NodeInformation()
		
		//Shape contex
		public String Shape; 				//field
		
		//Name contex
		public String Name; 				//field
		
		//Position Contex
		public int Position[]; 				//field

		//Size Contex
		public int Size[];					//field
		
		//Status contex
		public boolean CheckStatus; 		//field
		
		//Library module flag
		public boolean LibraryModule; 		//field
		
		//Previous node connected
		public int PreviousElement; 		//field
		
		//NextElement or the next element connected
		public int NextElement; 			//field	
		
		//Recusive status
		public String Recusive; 			//field	
		
		//UpdatedNumber status
		public int UpdatedNumber; 			//field	
		
		//ConvolutionalIndicator Status
		public int ConvolutionalIndicator; 	//field	
		
		//AWGNVariance Status
		public int AWGNVariance; 			//field	
		
		//BitsLength Status
		public int BitsLength; 				//field	

	}//End of NodeInformation

	//Node records
	public NodeInformation [] NodeInformationRecord = new NodeInformation[1000];	//field
	
	//Link contex
	int LinkHorn[] = {8, 4};
      		
	public void actionPerformed (ActionEvent evt) {	

	//Open a saved design file
	if(evt.getActionCommand().equals("Open File")) {   

		//Declaring size of data
		// define a list to load the string messages from the file
		int arrlen = 10000;

		int ElementIndex = 0;
		//NumberRecord keeps the previous count, restored if reading fails
		int NumberRecord = Number;

		char [] infile = new char[arrlen];
		
		String LineFileString, SegmentString, TempFileString, TempString;

		Frame parent = new Frame();
	    
    	FileDialog fd = new FileDialog(parent, "Please choose a file:", FileDialog.LOAD);
    		fd.show();
    		String selectedItem = fd.getFile();
	        
    		if (selectedItem != null) {
	        		
    			//Point initialization
    			Number = 0;
	        		
    	    	File ffile = new File(fd.getDirectory() + File.separator + fd.getFile());

            	FileInputStream fis; 
            	BufferedReader bis;

		    	try { 
		    		
		    		fis = new FileInputStream(ffile);
		    		
		    		bis = new BufferedReader(new InputStreamReader(fis)); 

		    	try {
		 	    	int filelength = bis.read( infile ); 
	    		
			    	String filestring = new String(infile,0,filelength).toString();
			    		
					LineFileString = "";
			    	TempFileString = "";

					if (filestring.indexOf("\n") > -1){
						LineFileString = filestring.substring(0, filestring.indexOf("\n")).toString();
						TempFileString = filestring.substring(filestring.indexOf("\n")+1,filestring.length()).toString();
					}
					
					else	{
						LineFileString = filestring;
						TempFileString = "";
					}					

	    			if (LineFileString.length() > 1) {
	    				SegmentString = LineFileString.substring(0, LineFileString.indexOf(",")).toString();
						TempString = LineFileString.substring(LineFileString.indexOf(",")+1,LineFileString.length()).toString();			
		    			
						//NodeInformation
						NodeInformationRecord[ElementIndex] = new NodeInformation();
			    		
			    		//Name and shape contex
			    		NodeInformationRecord[ElementIndex].Shape = SegmentString.toString();
			    		
				    	if(NodeInformationRecord[ElementIndex].Shape.indexOf("Thing") == 0 || (NodeInformationRecord[ElementIndex].Shape.indexOf("Place") == 0)){	    			
				    		
				    		//Assigning: Name
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Name = SegmentString;
	
				    		
				    		//Assigning: Position[0]						    		
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Position[0] = Integer.parseInt(SegmentString);
				    		
				    		
				    		//Assigning Position[1]
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Position[1] = Integer.parseInt(SegmentString);
				    		
				    		//Assigning Size[0]
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Size[0] = Integer.parseInt(SegmentString);
	
				    		//Assigning Size[1]
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Size[1] = Integer.parseInt(SegmentString);
	
				    		//Assigning CheckStatus
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		if (SegmentString.indexOf("true") == 0){
					    		NodeInformationRecord[ElementIndex].CheckStatus = true;
				    		}
				    		else {
					    		NodeInformationRecord[ElementIndex].CheckStatus = false;
				    		}
	
				    		//Assigning LibraryModule
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		if (SegmentString.indexOf("true") == 0){
					    		NodeInformationRecord[ElementIndex].LibraryModule = true;
				    		}
				    		else {
					    		NodeInformationRecord[ElementIndex].LibraryModule = false;
				    		}
	
				    		//Assigning PreviousElement
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].PreviousElement = Integer.parseInt(SegmentString);
	
				    		//Assigning NextElement
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].NextElement = Integer.parseInt(SegmentString);
	
				    		//Assigning ConvolutionalIndicator
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].ConvolutionalIndicator = Integer.parseInt(SegmentString);
	
				    		//Assigning AWGNVariance
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].AWGNVariance = Integer.parseInt(SegmentString);
	
				    		//Assigning BitsLength
				    		//BitsLength is the last field, so the rest of the line is taken
				    		SegmentString = TempString.substring(0, TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].BitsLength = Integer.parseInt(SegmentString);
				    		
				    		Number++;
				    		
				    		//Since most variables have been updated, repaint function will be called for scheme drawing		    		
				    		GraphicDrawingActive = true;
				    		CLBMCodeActive = false;
				    		XMLCodeActive = false;
				    		ModulatorActive = false;
				    		SimpleRadioActive = false;
				    		CLBMHardwareModeling = false;
				    		repaint();
				    		
				    	}
				    		
				    	//Name and shape contex
				    	if((NodeInformationRecord[ElementIndex].Shape.indexOf("Action") == 0) || (NodeInformationRecord[ElementIndex].Shape.indexOf("Cause") == 0)){	    		
	
				    		//Assigning: Name
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Name = SegmentString;
	
				    		//Assigning Position[0]
							SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Position[0] = Integer.parseInt(SegmentString);
				    		
				    		//Assigning Position[1]
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Position[1] = Integer.parseInt(SegmentString);
				    		
				    		//Assigning Size[0]
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Size[0] = Integer.parseInt(SegmentString);
	
				    		//Assigning CheckStatus
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		if (SegmentString.indexOf("true") == 0){
					    		NodeInformationRecord[ElementIndex].CheckStatus = true;
				    		}
				    		else {
					    		NodeInformationRecord[ElementIndex].CheckStatus = false;
				    		}
	
				    		//Assigning LibraryModule
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		if (SegmentString.indexOf("true") == 0){
					    		NodeInformationRecord[ElementIndex].LibraryModule = true;
				    		}
				    		else {
					    		NodeInformationRecord[ElementIndex].LibraryModule = false;
				    		}
	
				    		//Assigning PreviousElement
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].PreviousElement = Integer.parseInt(SegmentString);
	
				    		//Assigning NextElement
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].NextElement = Integer.parseInt(SegmentString);
	
				    		//Assigning ConvolutionalIndicator
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].ConvolutionalIndicator = Integer.parseInt(SegmentString);
				    		
				    		//Assigning AWGNVariance
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].AWGNVariance = Integer.parseInt(SegmentString);
	
				    		//Assigning BitsLength
				    		//BitsLength is the last field, so the rest of the line is taken
				    		SegmentString = TempString.substring(0, TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].BitsLength = Integer.parseInt(SegmentString);
				    		
				    		Number++;
				    		
				    		//Since most variables have been updated, repaint function will be called for scheme drawing		    		
				    		GraphicDrawingActive = true;
				    		CLBMCodeActive = false;
				    		XMLCodeActive = false;
				    		ModulatorActive = false;
				    		SimpleRadioActive = false;
				    		CLBMHardwareModeling = false;
				    		repaint();
				    		
				    	}
	
				    	if(NodeInformationRecord[ElementIndex].Shape.indexOf("Path") == 0){	    			
				    		
				    		//Assigning: Name
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Name = SegmentString;
	
				    		//Assigning: Position[0]						    		
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Position[0] = Integer.parseInt(SegmentString);
				    		
				    		
				    		//Assigning Position[1]
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Position[1] = Integer.parseInt(SegmentString);
				    		
				    		//Assigning Size[0]
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Size[0] = Integer.parseInt(SegmentString);
	
				    		//Assigning Size[1]
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Size[1] = Integer.parseInt(SegmentString);
	
				    		//Assigning Size[2]
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Size[2] = Integer.parseInt(SegmentString);
				    		
				    		//Assigning CheckStatus
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		if (SegmentString.indexOf("true") == 0){
					    		NodeInformationRecord[ElementIndex].CheckStatus = true;
				    		}
				    		else {
					    		NodeInformationRecord[ElementIndex].CheckStatus = false;
				    		}
	
				    		//Assigning LibraryModule
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		if (SegmentString.indexOf("true") == 0){
					    		NodeInformationRecord[ElementIndex].LibraryModule = true;
				    		}
				    		else {
					    		NodeInformationRecord[ElementIndex].LibraryModule = false;
				    		}
	
				    		//Assigning PreviousElement
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].PreviousElement = Integer.parseInt(SegmentString);
	
				    		//Assigning NextElement
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].NextElement = Integer.parseInt(SegmentString);
	
				    		//Assigning ConvolutionalIndicator
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].ConvolutionalIndicator = Integer.parseInt(SegmentString);
	
				    		//Assigning AWGNVariance
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].AWGNVariance = Integer.parseInt(SegmentString);
	
				    		//Assigning BitsLength
				    		//BitsLength is the last field, so the rest of the line is taken
				    		SegmentString = TempString.substring(0, TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].BitsLength = Integer.parseInt(SegmentString);
				    		
				    		Number++;
				    		
				    		//Since most variables have been updated, repaint function will be called for scheme drawing		    		
				    		GraphicDrawingActive = true;
				    		CLBMCodeActive = false;
				    		XMLCodeActive = false;
				    		ModulatorActive = false;
				    		SimpleRadioActive = false;
				    		CLBMHardwareModeling = false;
				    		repaint();
				    		
				    	}
	
				    	//Link shape contex
				    	if(NodeInformationRecord[ElementIndex].Shape.indexOf("Link") == 0){	    			
				    		
				    		//Assigning: Position[0]
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Position[0] = Integer.parseInt(SegmentString);
				    		
				    		
				    		//Assigning Position[1]
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Position[1] = Integer.parseInt(SegmentString);
				    		
				    		//Assigning Position[2]
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Position[2] = Integer.parseInt(SegmentString);
	
				    		//Assigning Position[3]
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Position[3] = Integer.parseInt(SegmentString);
	
				    		//Assigning Position[4]
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Position[4] = Integer.parseInt(SegmentString);
	
				    		//Assigning Position[5]
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Position[5] = Integer.parseInt(SegmentString);
	
				    		//Assigning Position[6]
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Position[6] = Integer.parseInt(SegmentString);
	
				    		//Assigning Position[7]
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].Position[7] = Integer.parseInt(SegmentString);
	
				    		NodeInformationRecord[ElementIndex].Size[0] = LinkHorn[0];
				    		NodeInformationRecord[ElementIndex].Size[1] = LinkHorn[1];

				    		//Assigning CheckStatus
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		if (SegmentString.indexOf("true") == 0){
					    		NodeInformationRecord[ElementIndex].CheckStatus = true;
				    		}
				    		else {
					    		NodeInformationRecord[ElementIndex].CheckStatus = false;
				    		}
	
				    		//Assigning LibraryModule
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		if (SegmentString.indexOf("true") == 0){
					    		NodeInformationRecord[ElementIndex].LibraryModule = true;
				    		}
				    		else {
					    		NodeInformationRecord[ElementIndex].LibraryModule = false;
				    		}
	
				    		//Assigning PreviousElement
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].PreviousElement = Integer.parseInt(SegmentString);
	
				    		//Assigning NextElement
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].NextElement = Integer.parseInt(SegmentString);
	
				    		//Assigning ConvolutionalIndicator
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].ConvolutionalIndicator = Integer.parseInt(SegmentString);
	
				    		//Assigning AWGNVariance
				    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
							TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].AWGNVariance = Integer.parseInt(SegmentString);
	
				    		//Assigning BitsLength
				    		//BitsLength is the last field, so the rest of the line is taken
				    		SegmentString = TempString.substring(0, TempString.length()).toString();
				    		NodeInformationRecord[ElementIndex].BitsLength = Integer.parseInt(SegmentString);
				    		
				    		Number++;
				    		
				    		//Since most variables have been updated, repaint function will be called for scheme drawing		    		
				    		GraphicDrawingActive = true;
				    		CLBMCodeActive = false;
				    		XMLCodeActive = false;
				    		ModulatorActive = false;
				    		SimpleRadioActive = false;
				    		CLBMHardwareModeling = false;
				    		repaint();

				    	}
				    				    		

				    	ElementIndex++;

	    			}//End of if      		
	    			
			    	while(TempFileString.length() > 0) {
			    		
			    		if (TempFileString.indexOf("\n") > -1) {
			    			
			    			LineFileString = TempFileString.subSequence(0, TempFileString.indexOf("\n")).toString();
			    			TempFileString = TempFileString.subSequence(TempFileString.indexOf("\n")+1,TempFileString.length()).toString();
			    		}
			    		else	{
			    			LineFileString = TempFileString;
			    			TempFileString = "";
			    		}
			    		
			    		if (LineFileString.length() > 1) {
			    			SegmentString = LineFileString.substring(0, LineFileString.indexOf(",")).toString();
			    			TempString = LineFileString.substring(LineFileString.indexOf(",")+1,LineFileString.length()).toString();		    			
	
							//NodeInformation
							NodeInformationRecord[ElementIndex] = new NodeInformation();
				    		
				    		//Name and shape contex
				    		NodeInformationRecord[ElementIndex].Shape = SegmentString.toString();
				    		
					    	if(NodeInformationRecord[ElementIndex].Shape.indexOf("Thing") == 0 || (NodeInformationRecord[ElementIndex].Shape.indexOf("Place") == 0)){	    			
					    		
					    		//Assigning: Name
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Name = SegmentString;
		
					    		//Assigning: Position[0]						    		
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Position[0] = Integer.parseInt(SegmentString);
					    		
					    		
					    		//Assigning Position[1]
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Position[1] = Integer.parseInt(SegmentString);
					    		
					    		//Assigning Size[0]
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Size[0] = Integer.parseInt(SegmentString);
		
					    		//Assigning Size[1]
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Size[1] = Integer.parseInt(SegmentString);
		
					    		//Assigning CheckStatus
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		if (SegmentString.indexOf("true") == 0){
						    		NodeInformationRecord[ElementIndex].CheckStatus = true;
					    		}
					    		else {
						    		NodeInformationRecord[ElementIndex].CheckStatus = false;
					    		}
		
					    		//Assigning LibraryModule
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		if (SegmentString.indexOf("true") == 0){
						    		NodeInformationRecord[ElementIndex].LibraryModule = true;
					    		}
					    		else {
						    		NodeInformationRecord[ElementIndex].LibraryModule = false;
					    		}
		
					    		//Assigning PreviousElement
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].PreviousElement = Integer.parseInt(SegmentString);
		
					    		//Assigning NextElement
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].NextElement = Integer.parseInt(SegmentString);
		
					    		//Assigning ConvolutionalIndicator
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].ConvolutionalIndicator = Integer.parseInt(SegmentString);
		
					    		//Assigning AWGNVariance
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].AWGNVariance = Integer.parseInt(SegmentString);
		
					    		//Assigning BitsLength
					    		//BitsLength is the last field, so the rest of the line is taken
					    		SegmentString = TempString.substring(0, TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].BitsLength = Integer.parseInt(SegmentString);
					    		
					    		Number++;
					    		
					    		//Since most variables have been updated, repaint function will be called for scheme drawing		    		
					    		GraphicDrawingActive = true;
					    		CLBMCodeActive = false;
					    		XMLCodeActive = false;
					    		ModulatorActive = false;
					    		SimpleRadioActive = false;
					    		CLBMHardwareModeling = false;
					    		repaint();
					    		
					    	}
					    		
					    	//Name and shape contex
					    	if((NodeInformationRecord[ElementIndex].Shape.indexOf("Action") == 0) || (NodeInformationRecord[ElementIndex].Shape.indexOf("Cause") == 0)){	    		
		
					    		//Assigning: Name
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Name = SegmentString;
		
					    		//Assigning Position[0]
								SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Position[0] = Integer.parseInt(SegmentString);
					    		
					    		//Assigning Position[1]
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Position[1] = Integer.parseInt(SegmentString);
				    		
					    		//Assigning Size[0]
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Size[0] = Integer.parseInt(SegmentString);
		
					    		//Assigning CheckStatus
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		if (SegmentString.indexOf("true") == 0){
						    		NodeInformationRecord[ElementIndex].CheckStatus = true;
					    		}
					    		else {
						    		NodeInformationRecord[ElementIndex].CheckStatus = false;
					    		}
		
					    		//Assigning LibraryModule
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		if (SegmentString.indexOf("true") == 0){
						    		NodeInformationRecord[ElementIndex].LibraryModule = true;
					    		}
					    		else {
						    		NodeInformationRecord[ElementIndex].LibraryModule = false;
					    		}
		
					    		//Assigning PreviousElement
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].PreviousElement = Integer.parseInt(SegmentString);
		
					    		//Assigning NextElement
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].NextElement = Integer.parseInt(SegmentString);
		
					    		//Assigning ConvolutionalIndicator
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].ConvolutionalIndicator = Integer.parseInt(SegmentString);
					    		
					    		//Assigning AWGNVariance
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].AWGNVariance = Integer.parseInt(SegmentString);
		
					    		//Assigning BitsLength
					    		//BitsLength is the last field, so the rest of the line is taken
					    		SegmentString = TempString.substring(0, TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].BitsLength = Integer.parseInt(SegmentString);
					    		
					    		Number++;
					    		
					    		//Since most variables have been updated, repaint function will be called for scheme drawing		    		
					    		GraphicDrawingActive = true;
					    		CLBMCodeActive = false;
					    		XMLCodeActive = false;
					    		ModulatorActive = false;
					    		SimpleRadioActive = false;
					    		CLBMHardwareModeling = false;
					    		repaint();
					    		
					    	}
		
					    	if(NodeInformationRecord[ElementIndex].Shape.indexOf("Path") == 0){	    			
					    		
					    		//Assigning: Name
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Name = SegmentString;
		
					    		//Assigning: Position[0]						    		
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Position[0] = Integer.parseInt(SegmentString);
					    		
					    		
					    		//Assigning Position[1]
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Position[1] = Integer.parseInt(SegmentString);
					    		
					    		//Assigning Size[0]
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Size[0] = Integer.parseInt(SegmentString);
		
					    		//Assigning Size[1]
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Size[1] = Integer.parseInt(SegmentString);
		
					    		//Assigning Size[2]
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Size[2] = Integer.parseInt(SegmentString);
					    		
					    		//Assigning CheckStatus
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		if (SegmentString.indexOf("true") == 0){
						    		NodeInformationRecord[ElementIndex].CheckStatus = true;
					    		}
					    		else {
						    		NodeInformationRecord[ElementIndex].CheckStatus = false;
					    		}
		
					    		//Assigning LibraryModule
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		if (SegmentString.indexOf("true") == 0){
						    		NodeInformationRecord[ElementIndex].LibraryModule = true;
					    		}
					    		else {
						    		NodeInformationRecord[ElementIndex].LibraryModule = false;
					    		}
		
					    		//Assigning PreviousElement
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].PreviousElement = Integer.parseInt(SegmentString);
		
					    		//Assigning NextElement
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].NextElement = Integer.parseInt(SegmentString);
		
					    		//Assigning ConvolutionalIndicator
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].ConvolutionalIndicator = Integer.parseInt(SegmentString);
		
					    		//Assigning AWGNVariance
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].AWGNVariance = Integer.parseInt(SegmentString);
		
					    		//Assigning BitsLength
					    		//BitsLength is the last field, so the rest of the line is taken
					    		SegmentString = TempString.substring(0, TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].BitsLength = Integer.parseInt(SegmentString);
					    		
					    		Number++;
					    		
					    		//Since most variables have been updated, repaint function will be called for scheme drawing		    		
					    		GraphicDrawingActive = true;
					    		CLBMCodeActive = false;
					    		XMLCodeActive = false;
					    		ModulatorActive = false;
					    		SimpleRadioActive = false;
					    		CLBMHardwareModeling = false;
					    		repaint();
					    		
					    	}
		
					    	//Link shape contex
					    	if(NodeInformationRecord[ElementIndex].Shape.indexOf("Link") == 0){	    			
					    		
					    		//Assigning: Position[0]
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Position[0] = Integer.parseInt(SegmentString);
					    		
					    		
					    		//Assigning Position[1]
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Position[1] = Integer.parseInt(SegmentString);
					    		
					    		//Assigning Position[2]
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Position[2] = Integer.parseInt(SegmentString);
		
					    		//Assigning Position[3]
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Position[3] = Integer.parseInt(SegmentString);
		
					    		//Assigning Position[4]
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Position[4] = Integer.parseInt(SegmentString);
		
					    		//Assigning Position[5]
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Position[5] = Integer.parseInt(SegmentString);
		
					    		//Assigning Position[6]
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Position[6] = Integer.parseInt(SegmentString);
		
					    		//Assigning Position[7]
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].Position[7] = Integer.parseInt(SegmentString);
		
					    		NodeInformationRecord[ElementIndex].Size[0] = LinkHorn[0];
					    		NodeInformationRecord[ElementIndex].Size[1] = LinkHorn[1];
		
					    		//Assigning CheckStatus
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		if (SegmentString.indexOf("true") == 0){
						    		NodeInformationRecord[ElementIndex].CheckStatus = true;
					    		}
					    		else {
						    		NodeInformationRecord[ElementIndex].CheckStatus = false;
					    		}
		
					    		//Assigning LibraryModule
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		if (SegmentString.indexOf("true") == 0){
						    		NodeInformationRecord[ElementIndex].LibraryModule = true;
					    		}
					    		else {
						    		NodeInformationRecord[ElementIndex].LibraryModule = false;
					    		}
		
					    		//Assigning PreviousElement
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].PreviousElement = Integer.parseInt(SegmentString);
		
					    		//Assigning NextElement
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].NextElement = Integer.parseInt(SegmentString);
		
					    		//Assigning ConvolutionalIndicator
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].ConvolutionalIndicator = Integer.parseInt(SegmentString);
		
					    		//Assigning AWGNVariance
					    		SegmentString = TempString.substring(0, TempString.indexOf(",")).toString();
								TempString = TempString.substring(TempString.indexOf(",")+1,TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].AWGNVariance = Integer.parseInt(SegmentString);
		
					    		//Assigning BitsLength
					    		//BitsLength is the last field, so the rest of the line is taken
					    		SegmentString = TempString.substring(0, TempString.length()).toString();
					    		NodeInformationRecord[ElementIndex].BitsLength = Integer.parseInt(SegmentString);
					    		
					    		Number++;
					    		
					    		//Since most variables have been updated, repaint function will be called for scheme drawing		    		
					    		GraphicDrawingActive = true;
					    		CLBMCodeActive = false;
					    		XMLCodeActive = false;
					    		ModulatorActive = false;
					    		SimpleRadioActive = false;
					    		CLBMHardwareModeling = false;
					    		repaint();
		
					    	}
					    				    		
		
					    	ElementIndex++;
		
		    			}//End of if      		
			    		
			    		
			    	}//End of while
		    	    	
		    					    	
		    	} 
		    	catch(	IOException iox) {
		    		Number = NumberRecord;
		    		iox.printStackTrace();
		    	}
	    	}
	    	catch(FileNotFoundException fnf) {
	    		Number = NumberRecord;
	    		fnf.printStackTrace();
	    	}
    	}		
	}	
	//Save the design to a file
	if(evt.getActionCommand().equals("Save As ...")) {   	
		
		BufferedWriter bufferedWriter = null; 

		Frame parent = new Frame();
	    
	    FileDialog fd = new FileDialog(parent, "Please choose a directory:", FileDialog.SAVE);

	    fd.show();
    	String selectedItem = fd.getFile();

    	if (selectedItem != null) {
    	    File ffile = new File(fd.getDirectory() + File.separator + fd.getFile());
     		
		    try {
		    	bufferedWriter = new BufferedWriter(new FileWriter(ffile)); 
		    	
		    	//This for loop will write the details into the file
				for(int i = 0; i < Number; i++){
					
					bufferedWriter.write(NodeInformationRecord[i].Shape);
					
					if(NodeInformationRecord[i].Shape.indexOf("Thing") == 0 || (NodeInformationRecord[i].Shape.indexOf("Place") == 0)){

						bufferedWriter.write("," + NodeInformationRecord[i].Name);
						bufferedWriter.write("," + NodeInformationRecord[i].Position[0]);
						bufferedWriter.write("," + NodeInformationRecord[i].Position[1]);
						bufferedWriter.write("," + NodeInformationRecord[i].Size[0]);
						bufferedWriter.write("," + NodeInformationRecord[i].Size[1]);
						bufferedWriter.write("," + NodeInformationRecord[i].CheckStatus);
						bufferedWriter.write("," + NodeInformationRecord[i].LibraryModule);
						bufferedWriter.write("," + NodeInformationRecord[i].PreviousElement);
						bufferedWriter.write("," + NodeInformationRecord[i].NextElement);
						bufferedWriter.write("," + NodeInformationRecord[i].ConvolutionalIndicator);
						bufferedWriter.write("," + NodeInformationRecord[i].AWGNVariance);
						bufferedWriter.write("," + NodeInformationRecord[i].BitsLength + '\n');
					}

					if((NodeInformationRecord[i].Shape.indexOf("Action") == 0) || (NodeInformationRecord[i].Shape.indexOf("Cause") == 0)){
						
						bufferedWriter.write("," + NodeInformationRecord[i].Name);
						bufferedWriter.write("," + NodeInformationRecord[i].Position[0]);
						bufferedWriter.write("," + NodeInformationRecord[i].Position[1]);
						bufferedWriter.write("," + NodeInformationRecord[i].Size[0]);
						bufferedWriter.write("," + NodeInformationRecord[i].CheckStatus);
						bufferedWriter.write("," + NodeInformationRecord[i].LibraryModule);
						bufferedWriter.write("," + NodeInformationRecord[i].PreviousElement);
						bufferedWriter.write("," + NodeInformationRecord[i].NextElement);
						bufferedWriter.write("," + NodeInformationRecord[i].ConvolutionalIndicator);
						bufferedWriter.write("," + NodeInformationRecord[i].AWGNVariance);
						bufferedWriter.write("," + NodeInformationRecord[i].BitsLength + '\n');
					}
					
					if(NodeInformationRecord[i].Shape.indexOf("Path") == 0){
						bufferedWriter.write("," + NodeInformationRecord[i].Name);
						bufferedWriter.write("," + NodeInformationRecord[i].Position[0]);
						bufferedWriter.write("," + NodeInformationRecord[i].Position[1]);
						bufferedWriter.write("," + NodeInformationRecord[i].Size[0]);
						bufferedWriter.write("," + NodeInformationRecord[i].Size[1]);
						bufferedWriter.write("," + NodeInformationRecord[i].Size[2]);
						bufferedWriter.write("," + NodeInformationRecord[i].CheckStatus);
						bufferedWriter.write("," + NodeInformationRecord[i].LibraryModule);
						bufferedWriter.write("," + NodeInformationRecord[i].PreviousElement);
						bufferedWriter.write("," + NodeInformationRecord[i].NextElement);
						bufferedWriter.write("," + NodeInformationRecord[i].ConvolutionalIndicator);
						bufferedWriter.write("," + NodeInformationRecord[i].AWGNVariance);
						bufferedWriter.write("," + NodeInformationRecord[i].BitsLength + '\n');
					}
		
					if(NodeInformationRecord[i].Shape.indexOf("Link") == 0){					
						bufferedWriter.write("," + NodeInformationRecord[i].Position[0]);
						bufferedWriter.write("," + NodeInformationRecord[i].Position[1]);
						bufferedWriter.write("," + NodeInformationRecord[i].Position[2]);
						bufferedWriter.write("," + NodeInformationRecord[i].Position[3]);
						bufferedWriter.write("," + NodeInformationRecord[i].Position[4]);
						bufferedWriter.write("," + NodeInformationRecord[i].Position[5]);
						bufferedWriter.write("," + NodeInformationRecord[i].Position[6]);
						bufferedWriter.write("," + NodeInformationRecord[i].Position[7]);
						bufferedWriter.write("," + NodeInformationRecord[i].CheckStatus);
						bufferedWriter.write("," + NodeInformationRecord[i].LibraryModule);
						bufferedWriter.write("," + NodeInformationRecord[i].PreviousElement);
						bufferedWriter.write("," + NodeInformationRecord[i].NextElement);
						bufferedWriter.write("," + NodeInformationRecord[i].ConvolutionalIndicator);
						bufferedWriter.write("," + NodeInformationRecord[i].AWGNVariance);
						bufferedWriter.write("," + NodeInformationRecord[i].BitsLength + '\n');
					}
		
				}//End of for
	
		    } catch (FileNotFoundException ex) {
	
		      ex.printStackTrace();
		
		    } catch (IOException ex) {
		
		      ex.printStackTrace();
		
		    } finally {
		
			  try {
			      if (bufferedWriter != null) {
					bufferedWriter.flush(); 
					bufferedWriter.close();				  
			      }
			      
			  } catch (IOException ex) {
		
				ex.printStackTrace();
			
			  }//End of try
		  
		}//End of try
	    	    
    	}//End of if (selectedItem != null)
	}

	// Graphic Programming
	if(evt.getActionCommand().equals("Graphic CLBM Design")) {   		
	    
    	//Drawing
		GraphicDrawingActive = true;
		CLBMCodeActive = false;
		XMLCodeActive = false;
		MatlabCodeActive = false;
		CCodeActive = false;
		CUDACodeActive = false;
		OpenCLCodeActive = false;
		OpenCLCodeActiveFlag = false;
		CPlusCodeActive = false;
		ModulatorActive = false;
		SimpleRadioActive = false;
		CLBMHardwareModeling = false;

		if(FlagSelected > -1){
			NodeInformationRecord[FlagSelected].CheckStatus = false;
			FlagSelected = -1;
		}//End of if(FlagSelected > -1)
				
	    repaint();
	    
	}//End of "Graphic CLBM Design"
	
	//Semantic Rehosting
	if(evt.getActionCommand().equals("Semantic Rehosting")) {   		
		
		RehostingUserInterfaceShow.show();
		
	    repaint();
	    
	}//End of Semantic Rehosting
			
	//Module Example
	if(evt.getActionCommand().equals("FIR Filter")) {   		
	    
    	//Drawing
		GraphicDrawingActive = true;
		CLBMCodeActive = false;
		XMLCodeActive = false;
		MatlabCodeActive = false;
		CCodeActive = false;
		CUDACodeActive = false;
		OpenCLCodeActive = false;
		OpenCLCodeActiveFlag = false;
		CPlusCodeActive = false;
		ModulatorActive = false;
		SimpleRadioActive = false;
		CLBMHardwareModeling = false;

		if(FlagSelected > -1){
			NodeInformationRecord[FlagSelected].CheckStatus = false;
			FlagSelected = -1;
		}//End of if(FlagSelected > -1)
				
		//Let's add a library module
		NodeInformationRecord[Number] = new NodeInformation();

		//Let's add an FIR filter as a demonstration
		NodeInformationRecord[Number].Shape = "Path";
		NodeInformationRecord[Number].Name = "FIR Filter";
		
		NodeInformationRecord[Number].Position[0] = 200;
		NodeInformationRecord[Number].Position[1] = 200;
	
		NodeInformationRecord[Number].Size[0] = 100;
		NodeInformationRecord[Number].Size[1] = 60;
		NodeInformationRecord[Number].Size[2] = 20;

		NodeInformationRecord[Number].LibraryModule = true;
		
		Number++;
		
	    repaint();
	    
	}//End of "Module Example"
	
	//Module Example
	if(evt.getActionCommand().equals("Convolutional Encoder")) {   		
	    
    	//Drawing
		GraphicDrawingActive = true;
		CLBMCodeActive = false;
		XMLCodeActive = false;
		MatlabCodeActive = false;
		CCodeActive = false;
		CUDACodeActive = false;
		OpenCLCodeActive = false;
		OpenCLCodeActiveFlag = false;
		CPlusCodeActive = false;
		ModulatorActive = false;
		SimpleRadioActive = false;
		CLBMHardwareModeling = false;

		if(FlagSelected > -1){
			NodeInformationRecord[FlagSelected].CheckStatus = false;
			FlagSelected = -1;
		}//End of if(FlagSelected > -1)
				
		//Let's add a library module
		NodeInformationRecord[Number] = new NodeInformation();

		//Let's add an Convolutional Encoder as a demonstration
		NodeInformationRecord[Number].Shape = "Path";
		NodeInformationRecord[Number].Name = "Convolutional Encoder";
		
		NodeInformationRecord[Number].Position[0] = 200;
		NodeInformationRecord[Number].Position[1] = 200;
	
		NodeInformationRecord[Number].Size[0] = 100;
		NodeInformationRecord[Number].Size[1] = 60;
		NodeInformationRecord[Number].Size[2] = 20;

		NodeInformationRecord[Number].LibraryModule = true;
		
		Number++;
		
	    repaint();
	    
	}//End of "Module Example"
	
	//Module Example
	if(evt.getActionCommand().equals("CRC Encoder")) {   		
	    
    	//Drawing
		GraphicDrawingActive = true;
		CLBMCodeActive = false;
		XMLCodeActive = false;
		MatlabCodeActive = false;
		CCodeActive = false;
		CUDACodeActive = false;
		OpenCLCodeActive = false;
		OpenCLCodeActiveFlag = false;
		CPlusCodeActive = false;
		ModulatorActive = false;
		SimpleRadioActive = false;
		CLBMHardwareModeling = false;

		if(FlagSelected > -1){
			NodeInformationRecord[FlagSelected].CheckStatus = false;
			FlagSelected = -1;
		}//End of if(FlagSelected > -1)
				
		//Let's add a library module
		NodeInformationRecord[Number] = new NodeInformation();

		//Let's add an CRC Encoder as a demonstration
		NodeInformationRecord[Number].Shape = "Path";
		NodeInformationRecord[Number].Name = "CRC Encoder";
		
		NodeInformationRecord[Number].Position[0] = 200;
		NodeInformationRecord[Number].Position[1] = 200;
	
		NodeInformationRecord[Number].Size[0] = 100;
		NodeInformationRecord[Number].Size[1] = 60;
		NodeInformationRecord[Number].Size[2] = 20;

		NodeInformationRecord[Number].LibraryModule = true;
		
		Number++;
		
	    repaint();
	    
	}//End of "Module Example"
	
	//Module Example
	if(evt.getActionCommand().equals("AWGN Channel")) {   		
	    
    	//Drawing
		GraphicDrawingActive = true;
		CLBMCodeActive = false;
		XMLCodeActive = false;
		MatlabCodeActive = false;
		CCodeActive = false;
		CUDACodeActive = false;
		OpenCLCodeActive = false;
		OpenCLCodeActiveFlag = false;
		CPlusCodeActive = false;
		ModulatorActive = false;
		SimpleRadioActive = false;
		CLBMHardwareModeling = false;

		if(FlagSelected > -1){
			NodeInformationRecord[FlagSelected].CheckStatus = false;
			FlagSelected = -1;
		}//End of if(FlagSelected > -1)
				
		//Let's add a library module
		NodeInformationRecord[Number] = new NodeInformation();

		//Let's add an AWGN Channel as a demonstration
		NodeInformationRecord[Number].Shape = "Path";
		NodeInformationRecord[Number].Name = "AWGN Channel";
		
		NodeInformationRecord[Number].Position[0] = 200;
		NodeInformationRecord[Number].Position[1] = 200;
	
		NodeInformationRecord[Number].Size[0] = 100;
		NodeInformationRecord[Number].Size[1] = 60;
		NodeInformationRecord[Number].Size[2] = 20;

		NodeInformationRecord[Number].LibraryModule = true;
		
		Number++;
		
	    repaint();
	    
	}//End of "AWGN Channel"
	
	//Module Example
	if(evt.getActionCommand().equals("Modulator")) {   		
	    
    	//Drawing
		GraphicDrawingActive = true;
		CLBMCodeActive = false;
		XMLCodeActive = false;
		MatlabCodeActive = false;
		CCodeActive = false;
		CUDACodeActive = false;
		OpenCLCodeActive = false;
		OpenCLCodeActiveFlag = false;
		CPlusCodeActive = false;
		ModulatorActive = false;
		SimpleRadioActive = false;
		CLBMHardwareModeling = false;

		if(FlagSelected > -1){
			NodeInformationRecord[FlagSelected].CheckStatus = false;
			FlagSelected = -1;
		}//End of if(FlagSelected > -1)
				
		//Let's add a library module
		NodeInformationRecord[Number] = new NodeInformation();

		//Let's add a Modulator as a demonstration
		NodeInformationRecord[Number].Shape = "Path";
		NodeInformationRecord[Number].Name = "Modulator";
		
		NodeInformationRecord[Number].Position[0] = 200;
		NodeInformationRecord[Number].Position[1] = 200;
	
		NodeInformationRecord[Number].Size[0] = 100;
		NodeInformationRecord[Number].Size[1] = 60;
		NodeInformationRecord[Number].Size[2] = 20;

		NodeInformationRecord[Number].LibraryModule = true;
		
		Number++;
		
	    repaint();
	    
	}//End of "Modulator"
	
	//Module Example
	if(evt.getActionCommand().equals("Bits Generator")) {   		
	    
    	//Drawing
		GraphicDrawingActive = true;
		CLBMCodeActive = false;
		XMLCodeActive = false;
		MatlabCodeActive = false;
		CCodeActive = false;
		CUDACodeActive = false;
		OpenCLCodeActive = false;
		OpenCLCodeActiveFlag = false;
		CPlusCodeActive = false;
		ModulatorActive = false;
		SimpleRadioActive = false;
		CLBMHardwareModeling = false;

		if(FlagSelected > -1){
			NodeInformationRecord[FlagSelected].CheckStatus = false;
			FlagSelected = -1;
		}//End of if(FlagSelected > -1)
				
		//Let's add a library module
		NodeInformationRecord[Number] = new NodeInformation();

		//Let's add a Bits Generator as a demonstration
		NodeInformationRecord[Number].Shape = "Path";
		NodeInformationRecord[Number].Name = "Bits Generator";
		
		NodeInformationRecord[Number].Position[0] = 200;
		NodeInformationRecord[Number].Position[1] = 200;
	
		NodeInformationRecord[Number].Size[0] = 100;
		NodeInformationRecord[Number].Size[1] = 60;
		NodeInformationRecord[Number].Size[2] = 20;

		NodeInformationRecord[Number].LibraryModule = true;
		
		Number++;
		
	    repaint();
	    
	}//End of "Bits Generator"
	
	
	//Module Example
	if(evt.getActionCommand().equals("CRC Decoder")) {   		
	    
    	//Drawing
		GraphicDrawingActive = true;
		CLBMCodeActive = false;
		XMLCodeActive = false;
		MatlabCodeActive = false;
		CCodeActive = false;
		CUDACodeActive = false;
		OpenCLCodeActive = false;
		OpenCLCodeActiveFlag = false;
		CPlusCodeActive = false;
		ModulatorActive = false;
		SimpleRadioActive = false;
		CLBMHardwareModeling = false;

		if(FlagSelected > -1){
			NodeInformationRecord[FlagSelected].CheckStatus = false;
			FlagSelected = -1;
		}//End of if(FlagSelected > -1)
				
		//Let's add a library module
		NodeInformationRecord[Number] = new NodeInformation();

		//Let's add an CRC Decoder as a demonstration
		NodeInformationRecord[Number].Shape = "Path";
		NodeInformationRecord[Number].Name = "CRC Decoder";
		
		NodeInformationRecord[Number].Position[0] = 200;
		NodeInformationRecord[Number].Position[1] = 200;
	
		NodeInformationRecord[Number].Size[0] = 100;
		NodeInformationRecord[Number].Size[1] = 60;
		NodeInformationRecord[Number].Size[2] = 20;

		NodeInformationRecord[Number].LibraryModule = true;
		
		Number++;
		
	    repaint();
	    
	}//End of "Module Example"
	
	//CLBM Code Output
	if(evt.getActionCommand().equals("CLBM Representation")) {    
	    
		
    	//CLBMCodeOutput
		GraphicDrawingActive = false;
		CLBMCodeActive = true;
		XMLCodeActive = false;
		MatlabCodeActive = false;
		CCodeActive = false;
		CUDACodeActive = false;
		OpenCLCodeActive = false;
		OpenCLCodeActiveFlag = false;
		CPlusCodeActive = false;
		ModulatorActive = false;
		SimpleRadioActive = false;
		CLBMHardwareModeling = false;

		if(FlagSelected > -1){
			NodeInformationRecord[FlagSelected].CheckStatus = false;
			FlagSelected = -1;
		}//End of if(FlagSelected > -1)
		
	    repaint();
	    
	}//End of "CLBM Code Output"
	
	//XML Code Output
	if(evt.getActionCommand().equals("XML Code")) {   	
	    
    	//XMLCodeOutput
		GraphicDrawingActive = false;
		CLBMCodeActive = false;
		XMLCodeActive = true;
		MatlabCodeActive = false;
		CCodeActive = false;
		CUDACodeActive = false;
		OpenCLCodeActive = false;
		OpenCLCodeActiveFlag = false;
		CPlusCodeActive = false;
		ModulatorActive = false;
		SimpleRadioActive = false;
		CLBMHardwareModeling = false;

		if(FlagSelected > -1){
			NodeInformationRecord[FlagSelected].CheckStatus = false;
			FlagSelected = -1;
		}//End of if(FlagSelected > -1)
		
	    repaint();
	    
	}//End of "XML Code Output"
	
	//Matlab Code Output
	if(evt.getActionCommand().equals("Matlab Code")) {
	    
    	//MatlabCodeOutput
		GraphicDrawingActive = false;
		CLBMCodeActive = false;
		XMLCodeActive = false;
		MatlabCodeActive = true;
		CCodeActive = false;
		CUDACodeActive = false;
		OpenCLCodeActive = false;
		OpenCLCodeActiveFlag = false;
		CPlusCodeActive = false;
		ModulatorActive = false;
		SimpleRadioActive = false;
		CLBMHardwareModeling = false;

		if(FlagSelected > -1){
			NodeInformationRecord[FlagSelected].CheckStatus = false;
			FlagSelected = -1;
		}//End of if(FlagSelected > -1)
		
	    repaint();
	    
	}//End of "Matlab Code Output"
		
	//CLBM Hardware Modeling
	if(evt.getActionCommand().equals("CLBM Hardware Modeling")) {
		
    	//CLBMHardwareModeling
		GraphicDrawingActive = false;
		CLBMCodeActive = false;
		XMLCodeActive = false;
		MatlabCodeActive = false;
		CCodeActive = false;
		CUDACodeActive = false;
		OpenCLCodeActive = false;
		OpenCLCodeActiveFlag = false;
		CPlusCodeActive = false;
		ModulatorActive = false;
		SimpleRadioActive = false;
		CLBMHardwareModeling = true;

		if(FlagSelected > -1){
			NodeInformationRecord[FlagSelected].CheckStatus = false;
			FlagSelected = -1;
		}//End of if(FlagSelected > -1)
		
	    repaint();
	    
	}//End of "CLBM Hardware Modeling"
	
	//C Code Output
	if(evt.getActionCommand().equals("C Code")) {
	    
    	//CCodeOutput
		GraphicDrawingActive = false;
		CLBMCodeActive = false;
		XMLCodeActive = false;
		MatlabCodeActive = false;
		CCodeActive = true;
		CUDACodeActive = false;
		OpenCLCodeActive = false;
		OpenCLCodeActiveFlag = false;
		CPlusCodeActive = false;
		ModulatorActive = false;
		SimpleRadioActive = false;
		CLBMHardwareModeling = false;

		if(FlagSelected > -1){
			NodeInformationRecord[FlagSelected].CheckStatus = false;
			FlagSelected = -1;
		}//End of if(FlagSelected > -1)
		
	    repaint();
	    
	}//End of "C Code Output"
	
	if(evt.getActionCommand().equals("C++ Code")) {
	    
    	//CPlusCodeOutput
		GraphicDrawingActive = false;
		CLBMCodeActive = false;
		XMLCodeActive = false;
		MatlabCodeActive = false;
		CCodeActive = false;
		CUDACodeActive = false;
		OpenCLCodeActive = false;
		OpenCLCodeActiveFlag = false;
		CPlusCodeActive = true;
		ModulatorActive = false;
		SimpleRadioActive = false;
		CLBMHardwareModeling = false;

		if(FlagSelected > -1){
			NodeInformationRecord[FlagSelected].CheckStatus = false;
			FlagSelected = -1;
		}//End of if(FlagSelected > -1)
		
	    repaint();
	    
	}//End of "CPlus Code Output"
	
	//CUDA Code Output
	if(evt.getActionCommand().equals("CUDA C")) {
	    
    	//CUDACCodeOutput
		GraphicDrawingActive = false;
		CLBMCodeActive = false;
		XMLCodeActive = false;
		MatlabCodeActive = false;
		CCodeActive = false;
		CUDACodeActive = true;
		CUDACodeActiveFlag = true;
		CPlusCodeActive = false;
		ModulatorActive = false;
		SimpleRadioActive = false;
		CLBMHardwareModeling = false;

		if(FlagSelected > -1){
			NodeInformationRecord[FlagSelected].CheckStatus = false;
			FlagSelected = -1;
		}//End of if(FlagSelected > -1)
		
	    repaint();
	    
	}//End of "CUDA Code Output"
	
	if(evt.getActionCommand().equals("OpenCL")) {
	    
    	//OpenCLCCodeOutput
		GraphicDrawingActive = false;
		CLBMCodeActive = false;
		XMLCodeActive = false;
		MatlabCodeActive = false;
		CCodeActive = false;
		CUDACodeActive = false;
		CUDACodeActiveFlag = false;
		OpenCLCodeActive = true;
		OpenCLCodeActiveFlag = true;
		CPlusCodeActive = false;
		ModulatorActive = false;
		SimpleRadioActive = false;
		CLBMHardwareModeling = false;

		if(FlagSelected > -1){
			NodeInformationRecord[FlagSelected].CheckStatus = false;
			FlagSelected = -1;
		}//End of if(FlagSelected > -1)
		
	    repaint();
	    
	}//End of "OpenCL Code"
	
	if(evt.getActionCommand().equals("Constellation Modulator")) {   		
	    
		
    	//ModulatorOutput
		GraphicDrawingActive = false;
		CLBMCodeActive = false;
		XMLCodeActive = false;
		MatlabCodeActive = false;
		CCodeActive = false;
		CUDACodeActive = false;
		OpenCLCodeActive = false;
		OpenCLCodeActiveFlag = false;
		CPlusCodeActive = false;
		ModulatorActive = true;
		SimpleRadioActive = false;
		CLBMHardwareModeling = false;

		if(FlagSelected > -1){
			NodeInformationRecord[FlagSelected].CheckStatus = false;
			FlagSelected = -1;
		}//End of if(FlagSelected > -1)
		
	    repaint();
	    
	}//End of "Constellation Modulator"
	
	if(evt.getActionCommand().equals("Simple Radio System")) {
	    
    	//SimpleRadioOutput
		GraphicDrawingActive = false;
		CLBMCodeActive = false;
		XMLCodeActive = false;
		MatlabCodeActive = false;
		CCodeActive = false;
		CUDACodeActive = false;
		OpenCLCodeActive = false;
		OpenCLCodeActiveFlag = false;
		CPlusCodeActive = false;
		ModulatorActive = false;
		SimpleRadioActive = true;
		CLBMHardwareModeling = false;

		if(FlagSelected > -1){
			NodeInformationRecord[FlagSelected].CheckStatus = false;
			FlagSelected = -1;
		}//End of if(FlagSelected > -1)
		
	    repaint();
	    
	}//End of "Simple Radio System"

	NodeInformationRecord[Number] = new NodeInformation();
	
	//Acquiring thing information
	if (evt.getSource () == ThingButton) {
		
		NodeType = "Thing";
		NodeInformationAquicition = new NodeInputDialog(new JFrame(),this);
		NodeInformationAquicition.show();

		NodeInformationRecord[Number].Shape = "Thing";
		Number++;
		
	}//End of thing information acquisition -- Thing_Information_Acquisition
	
	//Acquiring action information
	if (evt.getSource() == ActionButton) {
		 
		NodeType = "Action";
		NodeInformationAquicition = new NodeInputDialog(new JFrame(),this);
		NodeInformationAquicition.show();

		NodeInformationRecord[Number].Shape = "Action";
		Number++;
	
	}//End of Action_Information_Acquisition
	 	  	
	//Acquiring place information
	if (evt.getSource() == PlaceButton) {
		
		NodeType = "Place";
		
		NodeInformationAquicition = new NodeInputDialog(new JFrame(),this);
		NodeInformationAquicition.show();

		NodeInformationRecord[Number].Shape = "Place";
		Number++;
		
	}//End of Place_Information_Acquisition
	 	  	
	//Acquiring path information
	if (evt.getSource() == PathButton) {
		
		NodeType = "Path";
		
		NodeInformationAquicition = new NodeInputDialog(new JFrame(),this);
		NodeInformationAquicition.show();

		NodeInformationRecord[Number].Shape = "Path";
		Number++;
				
	}//End of Path_Information_Acquisition
	 	  	
	//Acquiring cause information
	if (evt.getSource() == CauseButton) {
		
		NodeType = "Cause";
		
		NodeInformationAquicition = new NodeInputDialog(new JFrame(),this);
		NodeInformationAquicition.show();
		
		NodeInformationRecord[Number].Shape = "Cause";
		Number++;
				
	}//End of Cause_Information_Acquisition
	 	  	
	if (evt.getSource() == DeleteButton && FlagSelected > -1) {		

		//Delete decomposition -- Delete_Decomposition
		//Delete the link connection
		if(NodeInformationRecord[FlagSelected].PreviousElement > -1){
			NodeInformationRecord[NodeInformationRecord[FlagSelected].PreviousElement].NextElement = -1;
			NodeInformationRecord[FlagSelected].PreviousElement = -1;
		}
		//Delete the link from the other side
		if(NodeInformationRecord[FlagSelected].NextElement > -1){
			NodeInformationRecord[NodeInformationRecord[FlagSelected].NextElement].PreviousElement = -1;
			NodeInformationRecord[FlagSelected].NextElement = -1;
		}
		
		if (Number > 1 && FlagSelected < Number - 1) {
			
			//Shift the following nodes down by one
			for(int i = FlagSelected; i < Number - 1; i++){
					
				NodeInformationRecord[i] = NodeInformationRecord[i+1];

			}//End of for
		}//End of if
		
		if (Number > 1 && FlagSelected < Number - 1) NodeInformationRecord[FlagSelected].CheckStatus = false;		  
		Number--;

		for(int i = 0; i < Number; i++){
			
			//If the previous element position is greater than FlagSelected, minus 1.
			if(NodeInformationRecord[i].PreviousElement > FlagSelected) NodeInformationRecord[i].PreviousElement--;
			if(NodeInformationRecord[i].NextElement > FlagSelected) NodeInformationRecord[i].NextElement--;
		
		}
			
		FlagSelected = -1;	
		
	}//End of delete
	   	
	if(evt.getSource() == NameEditButton && FlagSelected > -1) {
		
		if(!NodeInformationRecord[FlagSelected].Shape.equals("Link") && !NodeInformationRecord[FlagSelected].LibraryModule) {
		
			NodeInformationRecord[FlagSelected].Name = JOptionPane.showInputDialog(new JFrame(), "Please provide a new name: ", NodeInformationRecord[FlagSelected].Name);
			
			NodeInformationRecord[FlagSelected].CheckStatus = false;
			
			FlagSelected = -1;

		}//End of (Shape != Link)
		
	}//End of name editing
		
	//Repainting the applet
	//The following will call the paint() method to draw each object and its correspondant relationship
	repaint();
	
}//End of -- actionPerformed

}//End of -- SSP_Main
