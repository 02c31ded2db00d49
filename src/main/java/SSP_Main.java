import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.MenuItem;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

public class SSP_Main extends Applet implements ActionListener{

    Button ThingButton, ActionButton, PlaceButton;
	Button PathButton, CauseButton, DeleteButton;
    Button NameEditButton;
    
	double LastMouseClickedTime = 0.0;
    
    // Base icon display information
    int IconSpacing = 15;

    int xThingIcon = 5;
    int yThingIcon = 135;
    int IconWidth = 77;
    int IconHeight = 40;

    int xActionIcon = xThingIcon;
    int yActionIcon = yThingIcon + IconHeight + IconSpacing;

    int xPlaceIcon = xThingIcon;
    int yPlaceIcon = yActionIcon   + IconHeight + IconSpacing;

    int xPathIcon = xThingIcon;
    int yPathIcon = yPlaceIcon   + IconHeight + IconSpacing;

    int xCauseIcon = xThingIcon;
    int yCauseIcon = yPathIcon   + IconHeight + IconSpacing;
    
    int xLinkIcon = xThingIcon;
    int yLinkIcon = yCauseIcon   + IconHeight + IconSpacing;
    
    int LinkHorn[] = {8, 4};
    int LinkEndSelection = 1; 
    int LinkCount = 0;

    // Base button display information
    int ButtonSpacing = 5;

    int ButtonWidth = 80;
    int ButtonHeight = 30;

    int xThingButton = 5;
    int yThingButton = 40;

	boolean GraphicDrawingActive = false;
	boolean XMLCodeActive        = false;
	boolean MatlabCodeActive     = false;
    boolean CCodeActive          = false;
    boolean CUDACodeActive       = false;
    boolean OpenCLCodeActive     = false;
    boolean CUDACodeActiveFlag   = false;
    boolean OpenCLCodeActiveFlag = false;
    boolean CPlusCodeActive      = false;
    boolean CLBMCodeActive       = false;
    boolean ModulatorActive      = false;
    
    boolean SimpleRadioActive    = false;
    
	boolean CLBMHardwareModeling = false;
	boolean CLBMHardwareCodeActive = false;
	
    boolean CUDACodeActiveFlagValue  = false;
        
	boolean StartTimer = true;
	
	// Mouse operation related flags
	// Dragging : moving the figure 
	int FlagDragged = -1;
	int DraggedSet[] = new int[1000];
	int DraggedTurnIndication = 0;
	
	// size changing : changing the size of node
	int FlagSizeModified = -1;
	// selection, selecting existing node (click inside of node)
	int FlagSelected = -1;
	int SelectedSet[] = new int[1000];
	int SelectedTurnIndication = 0;
	int SelectedTurnIndicationDouble = 0;
	
	int xCurrentPosition = 0;
	int yCurrentPosition = 0;
	
	boolean FlagHornModified = false;
	boolean FlagLinkFront = false;
	boolean FlagLinkEnd = false;

    int Number = 0;
    
    AppletMenuBar menubar = new AppletMenuBar(new java.awt.Panel(),this);

	NodeInputDialog      
	                     NodeInformationAquicition = new NodeInputDialog(new javax.swing.JFrame(),this);
	ConvolutionalEncoder ConvolutionalEncoderConfigure = new ConvolutionalEncoder(new javax.swing.JFrame(),this);
	CRCEncoder           CRCEncoderConfigure = new CRCEncoder(new javax.swing.JFrame(),this);
	AWGNChannel          AWGNChannelConfigure = new AWGNChannel(new javax.swing.JFrame(),this);
	Modulator            ModulatorConfigure = new Modulator(new javax.swing.JFrame(),this);
	BitsGenerator        BitsGeneratorConfigure = new BitsGenerator(new javax.swing.JFrame(),this);
	TextOutputDialog     TextOutput = new TextOutputDialog(new javax.swing.JFrame(),this);
	RehostingUserInterface             RehostingUserInterfaceShow = new RehostingUserInterface(new javax.swing.JFrame(),this);
	CLBMHardwareModelingInterface      CLBMHardwareModelingInterfaceShow = new CLBMHardwareModelingInterface(new javax.swing.JFrame(),this);
	
	public int ConvolutionalOption = 1;

	public String NodeType = "None";
	public NodeInformation NodeInformationRecord[] = new NodeInformation[1000];

    public String XMLCode="";
    public String CLBMHardwareModelCode = "";
    public String CLBMCode="";
    public String MatlabCode="";
    public String CCode="";
    public String CPlusCode="";
    public String CUDACode="";
    public String OpenCLCode="";
	public String SourceMatlabCode="";
	public String SourceCCode="";
	public String SourceCPlusCode="";
	public String SourceVHDLCode="";

	// Initialize SSP_Main
    public void init() {
		
        setSize(1280, 800);
	    GraphicDrawingActive = true;

        DeleteButton = new Button("Delete");
        NameEditButton = new Button("Name Edit");

        ThingButton = new Button("Thing");
        ActionButton = new Button("Action");
        PlaceButton = new Button("Place");
        PathButton = new Button("Path");
        CauseButton = new Button("Cause");
	
       // Toolbar
		javax.swing.JPanel toolBar= new javax.swing.JPanel();

        javax.swing.Box b1 = javax.swing.Box.createVerticalBox();
        b1.add(javax.swing.Box.createGlue());
        b1.add(new javax.swing.JLabel("  "));
        b1.add(javax.swing.Box.createGlue());

        javax.swing.Box b2 = javax.swing.Box.createVerticalBox();
        b2.add(javax.swing.Box.createGlue());
        b2.add(new javax.swing.JLabel("  "));
        b2.add(javax.swing.Box.createGlue());

        javax.swing.Box b3 = javax.swing.Box.createVerticalBox();
        b3.add(javax.swing.Box.createGlue());
        b3.add(new javax.swing.JLabel("  "));
        b3.add(javax.swing.Box.createGlue());

        javax.swing.Box b4 = javax.swing.Box.createVerticalBox();
        b4.add(javax.swing.Box.createGlue());
        b4.add(new javax.swing.JLabel("  "));
        b4.add(javax.swing.Box.createGlue());

        javax.swing.Box b5 = javax.swing.Box.createVerticalBox();
        b5.add(javax.swing.Box.createGlue());
        b5.add(new javax.swing.JLabel("  "));
        b5.add(javax.swing.Box.createGlue());

        javax.swing.Box b6 = javax.swing.Box.createVerticalBox();
        b6.add(javax.swing.Box.createGlue());
        b6.add(new javax.swing.JLabel("  "));
        b6.add(javax.swing.Box.createGlue());

        toolBar.setLayout(new java.awt.GridLayout(13,1));

        toolBar.add(b1);
        toolBar.add(b2);

        toolBar.add(DeleteButton);
        toolBar.add(NameEditButton);
        toolBar.add(ThingButton);
        toolBar.add(ActionButton);
        toolBar.add(PlaceButton);
        toolBar.add(PathButton);
        toolBar.add(CauseButton);

        toolBar.add(b2);
        
        toolBar.add(b3);
        toolBar.add(b4);
        toolBar.add(b5);
        
        toolBar.add(b6);

        menubar.setForeground(Color.black);
        menubar.setHighlightColor(Color.red);
        menubar.setFont(new Font("helvetica", Font.BOLD, 14));
        
        setLayout(new BorderLayout());
        add(menubar, BorderLayout.NORTH);
 
        add(toolBar, BorderLayout.EAST);

        java.awt.PopupMenu file = new java.awt.PopupMenu();
		MenuItem Mi = new MenuItem("Open File");
		Mi.addActionListener(this);
		file.add(Mi);
        
		Mi = new MenuItem("Save As ...");
		Mi.addActionListener(this);
		file.add(Mi);
     
        java.awt.PopupMenu graphic = new java.awt.PopupMenu();
		Mi = new MenuItem("Graphic CLBM Design");
		Mi.addActionListener(this);
		graphic.add(Mi);
 
        java.awt.PopupMenu abstraction = new java.awt.PopupMenu();
		Mi = new MenuItem("Semantic Rehosting");
		Mi.addActionListener(this);
		abstraction.add(Mi);
 
        java.awt.PopupMenu clbm = new java.awt.PopupMenu();
		Mi = new MenuItem("CLBM Representation");
		Mi.addActionListener(this);
		clbm.add(Mi);
 
        java.awt.PopupMenu xml = new java.awt.PopupMenu();
		Mi = new MenuItem("XML Code");
		Mi.addActionListener(this);
		xml.add(Mi);
       
		// CLBM Library
        java.awt.PopupMenu CLBMLibrary = new java.awt.PopupMenu();
		Mi = new MenuItem("Bits Generator");
		Mi.addActionListener(this);
		CLBMLibrary.add(Mi);

		Mi = new MenuItem("CRC Encoder");
		Mi.addActionListener(this);
		CLBMLibrary.add(Mi);
		
		Mi = new MenuItem("Convolutional Encoder");
		Mi.addActionListener(this);
		CLBMLibrary.add(Mi);

        Mi = new MenuItem("FIR Filter");
		Mi.addActionListener(this);
		CLBMLibrary.add(Mi);
		
		Mi = new MenuItem("Modulator");
		Mi.addActionListener(this);
		CLBMLibrary.add(Mi);
		
		Mi = new MenuItem("AWGN Channel");
		Mi.addActionListener(this);
		CLBMLibrary.add(Mi);

        java.awt.PopupMenu implementation = new java.awt.PopupMenu();
		Mi = new MenuItem("Matlab Code");
		Mi.addActionListener(this);
		implementation.add(Mi);
 
		Mi = new MenuItem("C Code");
		Mi.addActionListener(this);
		implementation.add(Mi);
 
		Mi = new MenuItem("C++ Code");
		Mi.addActionListener(this);
		implementation.add(Mi);
 
        java.awt.PopupMenu Parallelization = new java.awt.PopupMenu();
		Mi = new MenuItem("CLBM Hardware Modeling");
		Mi.addActionListener(this);
		Parallelization.add(Mi);
  
		Mi = new MenuItem("CUDA C");
		Mi.addActionListener(this);
		Parallelization.add(Mi);
 
		Mi = new MenuItem("OpenCL");
		Mi.addActionListener(this);
		Parallelization.add(Mi);
 
        java.awt.PopupMenu examples = new java.awt.PopupMenu();
		Mi = new MenuItem("Constellation Modulator");
		Mi.addActionListener(this);
		examples.add(Mi);
		
        menubar.addMenu("CLBM Rehosting", abstraction);
		
		menubar.addMenu("CLBM Graphics File", file);
		menubar.addMenu("CLBM Design", graphic);
		menubar.addMenu("CLBM Library", CLBMLibrary);
		menubar.addMenu("CLBM Representation", xml);
		menubar.addMenu("Inference Engine", implementation);
		menubar.addMenu("Parallel Implementation", Parallelization);
		menubar.addMenu("Examples", examples);
 
 
		ThingButton.addActionListener(this);
        ActionButton.addActionListener(this);
        PlaceButton.addActionListener(this);
        PathButton.addActionListener(this);
        CauseButton.addActionListener(this);
        DeleteButton.addActionListener(this);
        NameEditButton.addActionListener(this);
 
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);

    }
   
    // NodeInformation : record of one node in the design
    public class NodeInformation{

		// Shape of the Thing, Action, or Place.
		public String Shape = "None";
		// Object Name
		public String Name = "None";
		// X, Y Position (up left corner: 0: X ,1:Y); Position of middle point: 2: X2 , 3: Y2
		public int Position[] = new int[8];
		// Width and Height of node, 0: width, 1: height, and 2: radius
		public int Size[] = new int[3];
        // for aquisition dialog
		public boolean CheckStatus = false;	
		// LibraryModule false: new one and true: CLBM called from library
		public boolean LibraryModule = false;
		// -1 means empty
		public int PreviousElement = -1;	
		public int NextElement = -1;
		
		//  Subnetwork flag. "None" : non_subnetwork, "Start" : subnetwork head and "Close" : subnetwork tail
		public String Recusive = "None";
		
		// for re_numbered elements 
		public int UpdatedNumber = -1;
		
		// Convolutional Encoder
		public int ConvolutionalIndicator = 1;  
		
		// AWGN 
		public int AWGNVariance = 1;

		// number of bits
		public int BitsLength = 1;

	};
    
	// A class representing an integer text field.
	public class IntegerTextField extends javax.swing.JTextField {
	  static final String badchars = "`~!@#$%^&*()-_+=\\/\"':;?/>.<, " ;
	  public void processKeyEvent(KeyEvent ev) {
	    char c = ev.getKeyChar();
	    if  ((Character.isLetter(c) && !ev.isAltDown()) || badchars.indexOf(c) > -1) {
	       ev.consume();
	       return;
	    }
	    if (c == '-' && getDocument().getLength() > 0) ev.consume();
	    else super.processKeyEvent(ev);
	  }
	} // end of class
}
