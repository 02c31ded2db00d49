import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Applet for drawing a design from Thing, Action, Place, Path, Cause and Link shapes and turning
 * it into CLBM, XML and code. The design lives in NodeInformationRecord[0..Number-1]. A menu
 * choice sets one of the ...Active flags and calls repaint(), and paint() does the work on its
 * next call. The flags therefore decide what each repaint does besides drawing.
 */
public class SSP_Main extends Applet implements ActionListener{

    Button ThingButton, ActionButton, PlaceButton;
	Button PathButton, CauseButton, DeleteButton;
    Button NameEditButton;
    
	/**
	 * Time of the last click in milliseconds, from MouseEvent.getWhen. A click within 500 ms of it
	 * counts as a double click.
	 */
	double LastMouseClickedTime = 0.0;
    
    // Base icon display information
    int IconSpacing = 15;

    int xThingIcon = 5;
    int yThingIcon = 135;
    int IconWidth = 77;
    int IconHeight = 40;

    int xActionIcon = xThingIcon;
    /**
     * Field initialisers run top to bottom, so each derived y uses values already set: Action at
     * 135+40+15 = 190, Place 245, Path 300, Cause 355, Link 410. MOUSE_PRESSED tests presses
     * against the same boxes.
     */
    int yActionIcon = yThingIcon + IconHeight + IconSpacing;

    int xPlaceIcon = xThingIcon;
    int yPlaceIcon = yActionIcon   + IconHeight + IconSpacing;

    int xPathIcon = xThingIcon;
    int yPathIcon = yPlaceIcon   + IconHeight + IconSpacing;

    int xCauseIcon = xThingIcon;
    int yCauseIcon = yPathIcon   + IconHeight + IconSpacing;
    
    int xLinkIcon = xThingIcon;
    int yLinkIcon = yCauseIcon   + IconHeight + IconSpacing;
    
    /**
     * Arrowhead of a Link. [0] is how far the barbs reach back along the line, and [1] is how far
     * they stand out to each side. New and loaded Links copy these into Size[0] and Size[1].
     */
    int LinkHorn[] = {8, 4};
    /**
     * Which point of a Link a resize drag moves: 1 the start, 2 and 3 the bends, 4 the arrow end.
     * It is picked on the first drag event, while LinkCount is 0.
     */
    int LinkEndSelection = 1; 
    /**
     * Stays 0 until the first drag event of a Link resize has picked LinkEndSelection. Click,
     * hover, press on the Link icon and release set it back to 0.
     */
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
        
	boolean ShowInitialWindow = true;
	
	// Mouse operation related flags
	// Dragging : moving the figure 
	int FlagDragged = -1;
	/**
	 * Indices of the nodes under the cursor when a drag starts. DraggedTurnIndication picks among
	 * them in turn, so overlapping nodes can each be dragged. There is room for 1000, the same as
	 * the number of records.
	 */
	int DraggedSet[] = new int[1000];
	int DraggedTurnIndication = 0;
	
	// size changing : changing the size of node
	int FlagSizeModified = -1;
	// selection, selecting existing node (click inside of node)
	int FlagSelected = -1;
	/**
	 * Indices of the nodes under a click. SelectedTurnIndication picks among them on single clicks
	 * and SelectedTurnIndicationDouble on double clicks, so each of a stack of nodes can be
	 * reached.
	 */
	int SelectedSet[] = new int[1000];
	int SelectedTurnIndication = 0;
	int SelectedTurnIndicationDouble = 0;
	
	/**
	 * Cursor point at the last drag step. Every step moves or resizes by the distance from here to
	 * the new point and then stores the new point. It must be set whenever a press, hover or hit
	 * starts a gesture; otherwise the first step jumps.
	 */
	int xCurrentPosition = 0;
	int yCurrentPosition = 0;
	
	/**
	 * True while the cursor is over a Path's horn edges. A resize drag then changes the horn
	 * length Size[2] instead of the width and height.
	 */
	boolean FlagHornModified = false;
	/**
	 * Set while a dragged or resized Link's start (Front) or end (End) is joined to a Path or
	 * Cause. paint marks that end with a small square. Release clears both.
	 */
	boolean FlagLinkFront = false;
	boolean FlagLinkEnd = false;

    /**
     * Count of records in use, NodeInformationRecord[0..Number-1]. PreviousElement and NextElement
     * are indices into this array, so removing a record means shifting the later ones down and
     * lowering every index above it.
     */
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
	/**
	 * Capacity is 1000 records, and every add writes NodeInformationRecord[Number] directly.
	 */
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
		
        // Fixed at 1280 by 800. The release check measures the right and bottom limits of the
        // drawing area from this size.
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

        // b2 is added twice. A component has one parent, so the second add moves it after the
        // buttons. That leaves 13 components for the 13 rows: b1, the seven buttons, b2, and b3 to
        // b6.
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
		// CLBM code beside XML code, under one title
		xml.insert(clbm.getItem(0), 0);
       
		// CLBM Library
        java.awt.PopupMenu CLBMLibrary = new java.awt.PopupMenu();
		Mi = new MenuItem("Bits Generator");
		Mi.addActionListener(this);
		CLBMLibrary.add(Mi);

		Mi = new MenuItem("CRC Encoder");
		Mi.addActionListener(this);
		CLBMLibrary.add(Mi);

		Mi = new MenuItem("CRC Decoder");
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

		Mi = new MenuItem("Simple Radio System");
		Mi.addActionListener(this);
		examples.add(Mi);
		
        menubar.addMenu("CLBM Rehosting", abstraction);
		
		menubar.addMenu("CLBM Graphics File", file);
		menubar.addMenu("CLBM Design", graphic);
		menubar.addMenu("CLBM Library", CLBMLibrary);
		// The xml menu also holds the CLBM Representation item, moved there from clbm. clbm itself
		// is never added to the bar.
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
 
        // No mouse listeners are added, so processMouseEvent and processMouseMotionEvent receive
        // events only because these masks are enabled.
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);

    }
   
	// Window Painting
	public void paint(Graphics g){
		// Graphic drawing
		if (GraphicDrawingActive)	{
		    // Other repaints stop
			CLBMCodeActive = false;
			XMLCodeActive = false;
			MatlabCodeActive = false;
			CCodeActive = false;
			CPlusCodeActive = false;
			ModulatorActive = false;
			SimpleRadioActive = false;
			// Draw string
			Font font = g.getFont();
			// The label font is set only for these two words and restored below.
			g.setFont(new Font("timesroman", Font.BOLD, 12));
			g.drawString("Dragging", 20, 98);
			g.drawString("Shapes", 22, 113);
			g.setFont(font);
			// Graph2D
			Graphics2D g2 = (Graphics2D)g;
			
			// Item 1  Thing : ellipse
			Ellipse2D.Double ellipseIcon = new Ellipse2D.Double(xThingIcon,  yThingIcon,  IconWidth,  IconHeight);
			g2.draw(ellipseIcon);
		     // Fixed offsets centre each label by eye: "Thing" starts at 5+38-13 = 30.
		     g.drawString("Thing",xThingIcon+IconWidth/2-13,yThingIcon+IconHeight/2+6);
		    
            
            // Item 2  Action : Parallesolgram
            int actionIconWidth = IconWidth - 15;
            int actionIconHeight = IconHeight;
            int actionIconDifference = 15;
            GeneralPath actionIcon = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
            actionIcon.moveTo(xActionIcon                                       , yActionIcon+actionIconHeight);
            actionIcon.lineTo(xActionIcon+actionIconDifference                  , yActionIcon);
            actionIcon.moveTo(xActionIcon+actionIconDifference                  , yActionIcon);
            actionIcon.lineTo(xActionIcon+actionIconDifference+actionIconWidth  , yActionIcon);
            actionIcon.moveTo(xActionIcon+actionIconDifference+actionIconWidth  , yActionIcon);
            actionIcon.lineTo(xActionIcon+           actionIconWidth            , yActionIcon+actionIconHeight );
            actionIcon.moveTo(xActionIcon+           actionIconWidth            , yActionIcon+actionIconHeight );
            actionIcon.lineTo(xActionIcon                                       , yActionIcon+actionIconHeight );
            g2.draw(actionIcon); 
            g.drawString("Action",xActionIcon+actionIconDifference + (actionIconWidth - actionIconDifference)/2-15,yActionIcon+actionIconHeight/2+6);

		    
            
    		// Item 3  Place : Rectangle
			Rectangle2D.Double rectangleIcon = new Rectangle2D.Double(xPlaceIcon,  yPlaceIcon,  IconWidth, IconHeight);
			g2.draw(rectangleIcon);
		    g.drawString("Place",xPlaceIcon+IconWidth/2-12,yPlaceIcon+IconHeight/2+6);

           
            // Item 4  Path : Vertical Parallesolgram
            int pathIconWidth = IconWidth - 15;
            int pathIconHeight = IconHeight;
            int pathIconHorn = 15;
            // The Path icon is centred in its box at (36,320), and its horn tip reaches 36+31+15 =
            // 82.
            int[] pathIconPosition = {xPathIcon + pathIconWidth/2, yPathIcon + pathIconHeight/2};
            GeneralPath pathIcon = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
            pathIcon.moveTo(pathIconPosition[0]-pathIconWidth/2,           pathIconPosition[1]+pathIconHeight/2);
            pathIcon.lineTo(pathIconPosition[0]-pathIconWidth/2, 		   pathIconPosition[1]-pathIconHeight/2);
            pathIcon.moveTo(pathIconPosition[0]-pathIconWidth/2,           pathIconPosition[1]-pathIconHeight/2);
            pathIcon.lineTo(pathIconPosition[0]+pathIconWidth/2,		   pathIconPosition[1]-pathIconHeight/2)           ;
            pathIcon.moveTo(pathIconPosition[0]+pathIconWidth/2,		   pathIconPosition[1]-pathIconHeight/2);
            pathIcon.lineTo(pathIconPosition[0]+pathIconWidth/2+pathIconHorn, pathIconPosition[1]);
            pathIcon.moveTo(pathIconPosition[0]+pathIconWidth/2+pathIconHorn, pathIconPosition[1]);
            pathIcon.lineTo(pathIconPosition[0]+pathIconWidth/2,			   pathIconPosition[1]+pathIconHeight/2);
            pathIcon.moveTo(pathIconPosition[0]+pathIconWidth/2,			   pathIconPosition[1]+pathIconHeight/2);
            pathIcon.lineTo(pathIconPosition[0]-pathIconWidth/2,			   pathIconPosition[1]+pathIconHeight/2);
            g2.draw(pathIcon);   
            g.drawString("Path",xPathIcon+pathIconWidth/2-10, yPathIcon+pathIconHeight/2+6);
            

            // Item 5  Cause : Diamond
            int diamondIconWidth = IconWidth;
            int diamondIconHeight = IconHeight;
            GeneralPath diamondIcon = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
            diamondIcon.moveTo (xCauseIcon+                 0, yCauseIcon+diamondIconHeight/2);
            diamondIcon.lineTo (xCauseIcon+diamondIconWidth/2, yCauseIcon);
            diamondIcon.moveTo (xCauseIcon+diamondIconWidth/2, yCauseIcon);     
            diamondIcon.lineTo (xCauseIcon+diamondIconWidth  , yCauseIcon+diamondIconHeight/2);
            diamondIcon.moveTo (xCauseIcon+diamondIconWidth  , yCauseIcon+diamondIconHeight/2);
            diamondIcon.lineTo (xCauseIcon+diamondIconWidth/2, yCauseIcon+diamondIconHeight);
            diamondIcon.moveTo (xCauseIcon+diamondIconWidth/2, yCauseIcon+diamondIconHeight);
            diamondIcon.lineTo (xCauseIcon+                 0, yCauseIcon+diamondIconHeight/2);
            g2.draw(diamondIcon); 
            g.drawString("Cause",xCauseIcon+diamondIconWidth/2-18, yCauseIcon+diamondIconHeight/2+6);
            
            
            // Item 6  Link : Rectangle Lines  
            int LinkIconWidth = IconWidth;
            GeneralPath linkIcon = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
            // The Link icon is a U open at the top, with the arrow at its right end pointing up.
            linkIcon.moveTo(xLinkIcon +     5,                            yLinkIcon+IconHeight/2-10);
            linkIcon.lineTo(xLinkIcon +     5,                            yLinkIcon+IconHeight/2+10);
            linkIcon.moveTo(xLinkIcon +     5,                            yLinkIcon+IconHeight/2+10);
            linkIcon.lineTo(xLinkIcon +LinkIconWidth-5,                   yLinkIcon+IconHeight/2+10);
            linkIcon.moveTo(xLinkIcon +LinkIconWidth-5,                   yLinkIcon+IconHeight/2+10);
            linkIcon.lineTo(xLinkIcon +LinkIconWidth-5,                   yLinkIcon+IconHeight/2-10);
            linkIcon.moveTo(xLinkIcon +LinkIconWidth-5,                   yLinkIcon+IconHeight/2-10);
            linkIcon.lineTo(xLinkIcon +LinkIconWidth-5-LinkHorn[1],       yLinkIcon+IconHeight/2-10+LinkHorn[0]);
            linkIcon.moveTo(xLinkIcon +LinkIconWidth-5,                   yLinkIcon+IconHeight/2-10);
            linkIcon.lineTo(xLinkIcon +LinkIconWidth-5+LinkHorn[1],       yLinkIcon+IconHeight/2-10+LinkHorn[0]);           
            g2.draw(linkIcon); 
            g.drawString("Link",xLinkIcon+LinkIconWidth/2-12, yLinkIcon+IconHeight/2+5);

			// Lines, Buttons, colors, etc.
			Color ColorOrigin = g.getColor();	   		
			Color bg = getBackground();
			g.setColor(bg.darker());
			// Each divider is a darker line with a brighter one beside it: under the buttons at y
			// 76/77 (40+30+6), left of the drawing area at x 89/90, and right of it at
			// width-75/-74.
			g.drawLine(0, yThingButton+ButtonHeight+6,           size().width, yThingButton+ButtonHeight+6);
			g.drawLine(89, 80, 89, size().height);
			g.drawLine(size().width-75, 80, size().width-75, size().height);
			g.setColor(bg.brighter());
			g.drawLine(0,  yThingButton+ButtonHeight+7,          size().width, yThingButton+ButtonHeight+7);
			g.drawLine(90, 80, 90, size().height);
			g.drawLine(size().width-74, 80, size().width-74, size().height);
			g.setColor(ColorOrigin);

		        	
        	// Icon painting part
        	for (int i=0; i<Number; i++){
        		// Library modules are drawn by name and the rest by shape, so a library module's
        		// name must keep its prefix.
        		if (!NodeInformationRecord[i].LibraryModule)	{
        			// Thing
        			if (NodeInformationRecord[i].Shape.indexOf("Thing") == 0)	{
        				Ellipse2D.Double ellipse = new Ellipse2D.Double(NodeInformationRecord[i].Position[0],NodeInformationRecord[i].Position[1],NodeInformationRecord[i].Size[0],NodeInformationRecord[i].Size[1]);
        				// Checking
        				if (NodeInformationRecord[i].CheckStatus)	{
        					// Red marks the selected node and blue the node whose border is under
        					// the cursor. The paint goes back to black after each, so later shapes
        					// are drawn in black.
        					g2.setPaint(Color.red);
                            g2.draw(ellipse);
                            g2.setPaint(Color.black);
        				} else	{
        					g2.draw(ellipse);        					
        				}
        				// Size Modification
                        if (FlagSizeModified == i)	{
                        	g2.setPaint(Color.blue); 
                            g2.draw(ellipse);
        					g2.setPaint(Color.black);
        				}
        	            // The name is centred at 6 px a character: 3 px per character is taken off
        	            // the centre x, and +6 puts the baseline just below the centre.
        	            g.drawString(NodeInformationRecord[i].Name,NodeInformationRecord[i].Position[0]+NodeInformationRecord[i].Size[0]/2-3*NodeInformationRecord[i].Name.length(),NodeInformationRecord[i].Position[1]+NodeInformationRecord[i].Size[1]/2+6); 
        			}
        			// Action
            		if (NodeInformationRecord[i].Shape.indexOf("Action") == 0)	{
                        int[] actionPosition = {NodeInformationRecord[i].Position[0], NodeInformationRecord[i].Position[1]};
                        int actionSize = NodeInformationRecord[i].Size[0];
                        GeneralPath action = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
                        // Action uses Size[0] only: width from -2s/3 to +2s/3 and height s/3, with
                        // sides at 45 degrees. For s = 80 that is x from -53 to +53 and y from -13
                        // to +13 around Position.
                        action.moveTo(actionPosition[0]-2*actionSize/3, actionPosition[1]+actionSize/6);
                        action.lineTo(actionPosition[0]-1*actionSize/3, actionPosition[1]-1*actionSize/6);
                        action.moveTo(actionPosition[0]-1*actionSize/3, actionPosition[1]-1*actionSize/6);
                        action.lineTo(actionPosition[0]+2*actionSize/3, actionPosition[1]-actionSize/6);
                        action.moveTo(actionPosition[0]+2*actionSize/3, actionPosition[1]-actionSize/6);
                        action.lineTo(actionPosition[0]+1*actionSize/3, actionPosition[1]+actionSize/6);
                        action.moveTo(actionPosition[0]+1*actionSize/3, actionPosition[1]+actionSize/6);
                        action.lineTo(actionPosition[0]-2*actionSize/3, actionPosition[1]+actionSize/6);
        				// Checking
        				if (NodeInformationRecord[i].CheckStatus)	{
        					g2.setPaint(Color.red);
                            g2.draw(action);
                            g2.setPaint(Color.black);
        				} else	{
        					g2.draw(action);        					
        				}
        				// Size Modification
                        if (FlagSizeModified == i)	{
        					g2.setPaint(Color.blue); 
                            g2.draw(action);
        					g2.setPaint(Color.black);
        				}
        	            g.drawString(NodeInformationRecord[i].Name,
        	            		NodeInformationRecord[i].Position[0]-3*NodeInformationRecord[i].Name.length(),
        	            		NodeInformationRecord[i].Position[1] + 6);             			
                    }
            		// Place
            		if (NodeInformationRecord[i].Shape.indexOf("Place") == 0)	{
	                    Rectangle2D.Double rectangle = new Rectangle2D.Double( NodeInformationRecord[i].Position[0],
	                    		NodeInformationRecord[i].Position[1] ,
	                    		NodeInformationRecord[i].Size[0], 
	                    		NodeInformationRecord[i].Size[1]);
        				// Checking
        				if (NodeInformationRecord[i].CheckStatus)	{
        					g2.setPaint(Color.red);
                            g2.draw(rectangle);
                            g2.setPaint(Color.black);
        				} else	{
        					g2.draw(rectangle);        					
        				}
        				// Size Modification
                        if (FlagSizeModified == i)	{
                        	g2.setPaint(Color.blue); 
                            g2.draw(rectangle);
        					g2.setPaint(Color.black);
        				}
        	            g.drawString(NodeInformationRecord[i].Name,NodeInformationRecord[i].Position[0]+5,NodeInformationRecord[i].Position[1]+15);             			
                    }
            		// Path
            		if (NodeInformationRecord[i].Shape.indexOf("Path") == 0)	{
            			int[] pathPosition = {NodeInformationRecord[i].Position[0], NodeInformationRecord[i].Position[1]};
                        int pathWidth = NodeInformationRecord[i].Size[0];
                        int pathHeight = NodeInformationRecord[i].Size[1];
                        int pathHorn = NodeInformationRecord[i].Size[2];
                        GeneralPath path = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
                        // Width Size[0] and height Size[1] are centred on Position, with a horn of
                        // length Size[2] to the right. For 60, 40, 10 at (200,200) the box spans
                        // 170..230 by 180..220 and the tip is at (240,200).
                        path.moveTo(pathPosition[0]-pathWidth/2,           pathPosition[1]+pathHeight/2);
                        path.lineTo(pathPosition[0]-pathWidth/2, 		   pathPosition[1]-pathHeight/2);
                        path.moveTo(pathPosition[0]-pathWidth/2,           pathPosition[1]-pathHeight/2);
                        path.lineTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]-pathHeight/2);
                        path.moveTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]-pathHeight/2);
                        path.lineTo(pathPosition[0]+pathWidth/2+pathHorn, pathPosition[1]);
                        path.moveTo(pathPosition[0]+pathWidth/2+pathHorn, pathPosition[1]);
                        path.lineTo(pathPosition[0]+pathWidth/2,			   pathPosition[1]+pathHeight/2);
                        path.moveTo(pathPosition[0]+pathWidth/2,			   pathPosition[1]+pathHeight/2);
                        path.lineTo(pathPosition[0]-pathWidth/2,			   pathPosition[1]+pathHeight/2);
        				// Checking
        				if (NodeInformationRecord[i].CheckStatus)	{
        					g2.setPaint(Color.red);
                            g2.draw(path);
                            g2.setPaint(Color.black);
        				} else	{
        					g2.draw(path);        					
        				}
        				// Size Modification
                        if (FlagSizeModified == i)	{
                        	g2.setPaint(Color.blue); 
                            g2.draw(path);
        					g2.setPaint(Color.black);
        				}
        	            g.drawString(NodeInformationRecord[i].Name,NodeInformationRecord[i].Position[0]-NodeInformationRecord[i].Size[0]/2+5,NodeInformationRecord[i].Position[1]-NodeInformationRecord[i].Size[1]/2+15);      			
                    }
            		// Cause
            		if (NodeInformationRecord[i].Shape.indexOf("Cause") == 0)	{
            			int[] diamondPosition = {NodeInformationRecord[i].Position[0], NodeInformationRecord[i].Position[1]};
            			int diamondSize = NodeInformationRecord[i].Size[0];
                        GeneralPath diamond = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
                        // A diamond centred on Position, with both diagonals Size[0].
                        diamond.moveTo(diamondPosition[0]-diamondSize/2, diamondPosition[1]);
                        diamond.lineTo(diamondPosition[0], diamondPosition[1]-diamondSize/2);
                        diamond.moveTo(diamondPosition[0], diamondPosition[1]-diamondSize/2);
                        diamond.lineTo(diamondPosition[0]+diamondSize/2, diamondPosition[1]);
                        diamond.moveTo(diamondPosition[0]+diamondSize/2, diamondPosition[1]);
                        diamond.lineTo(diamondPosition[0], diamondPosition[1]+diamondSize/2);
                        diamond.moveTo(diamondPosition[0], diamondPosition[1]+diamondSize/2);
                        diamond.lineTo(diamondPosition[0]-diamondSize/2, diamondPosition[1]);
        				// Checking
        				if (NodeInformationRecord[i].CheckStatus)	{
        					g2.setPaint(Color.red);
                            g2.draw(diamond);
                            g2.setPaint(Color.black);
        				} else	{
        					g2.draw(diamond);        					
        				}
        				// Size Modification
                        if (FlagSizeModified == i)	{
        					g2.setPaint(Color.blue); 
                            g2.draw(diamond);
        					g2.setPaint(Color.black);
        				}
        	            g.drawString(NodeInformationRecord[i].Name,
        	            		NodeInformationRecord[i].Position[0]-3*NodeInformationRecord[i].Name.length(),
        	            		NodeInformationRecord[i].Position[1]+5);             			
                    }
            		// Link
            		if (NodeInformationRecord[i].Shape.indexOf("Link") == 0)	{
                        // A Link's eight positions are four points: the start (0,1), two bends
                        // (2,3) and (4,5), and the arrow end (6,7), joined by three straight
                        // lines.
                        GeneralPath link = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
                        link.moveTo(NodeInformationRecord[i].Position[0],NodeInformationRecord[i].Position[1]);
                        link.lineTo(NodeInformationRecord[i].Position[2],NodeInformationRecord[i].Position[3]);
                        link.moveTo(NodeInformationRecord[i].Position[2],NodeInformationRecord[i].Position[3]);
                        link.lineTo(NodeInformationRecord[i].Position[4],NodeInformationRecord[i].Position[5]);
                        
                        double xLeftUpper = NodeInformationRecord[i].Position[4];
                        double yLeftUpper = NodeInformationRecord[i].Position[5];
                        double xRightBottom = NodeInformationRecord[i].Position[6];
                        double yRightBottom = NodeInformationRecord[i].Position[7];
                        // Cleared by the level and upright cases, so the slope below is computed
                        // only when the last segment is neither; for an upright segment dx would
                        // be 0.
                        boolean Condition = true;
                        // y direction
                        if (yLeftUpper == yRightBottom){
                            link.moveTo(NodeInformationRecord[i].Position[4],NodeInformationRecord[i].Position[5]);
                            link.lineTo(NodeInformationRecord[i].Position[6],NodeInformationRecord[i].Position[7]);
                            link.moveTo(NodeInformationRecord[i].Position[6],NodeInformationRecord[i].Position[7]);
                            // target & source
                            if (xRightBottom > xLeftUpper) {
                                // Level last segment: the barbs end Size[0] back from the tip and
                                // Size[1] to each side. Pointing right from (100,50), they end at
                                // (92,54) and (92,46).
                                link.lineTo(NodeInformationRecord[i].Position[6]-NodeInformationRecord[i].Size[0],NodeInformationRecord[i].Position[7]+NodeInformationRecord[i].Size[1]);
                                link.moveTo(NodeInformationRecord[i].Position[6],NodeInformationRecord[i].Position[7]);
                                link.lineTo(NodeInformationRecord[i].Position[6]-NodeInformationRecord[i].Size[0],NodeInformationRecord[i].Position[7]-NodeInformationRecord[i].Size[1]);
                            }
                            else{
                                link.lineTo(NodeInformationRecord[i].Position[6]+NodeInformationRecord[i].Size[0],NodeInformationRecord[i].Position[7]+NodeInformationRecord[i].Size[1]);
                                link.moveTo(NodeInformationRecord[i].Position[6],NodeInformationRecord[i].Position[7]);
                                link.lineTo(NodeInformationRecord[i].Position[6]+NodeInformationRecord[i].Size[0],NodeInformationRecord[i].Position[7]-NodeInformationRecord[i].Size[1]);                              
                            }
                            Condition = false;
                        }
                        // x direction
                        if (xLeftUpper == xRightBottom){
                            link.moveTo(NodeInformationRecord[i].Position[4],NodeInformationRecord[i].Position[5]);
                            link.lineTo(NodeInformationRecord[i].Position[6],NodeInformationRecord[i].Position[7]);
                            link.moveTo(NodeInformationRecord[i].Position[6],NodeInformationRecord[i].Position[7]);
                            // target & source
                            if (yRightBottom > yLeftUpper) {
                                // Upright last segment: pointing down from (100,50), the barbs end
                                // at (104,42) and (96,42).
                                link.lineTo(NodeInformationRecord[i].Position[6]+NodeInformationRecord[i].Size[1],NodeInformationRecord[i].Position[7]-NodeInformationRecord[i].Size[0]);
                                link.moveTo(NodeInformationRecord[i].Position[6],NodeInformationRecord[i].Position[7]);
                                link.lineTo(NodeInformationRecord[i].Position[6]-NodeInformationRecord[i].Size[1],NodeInformationRecord[i].Position[7]-NodeInformationRecord[i].Size[0]);
                            }
                            else{
                                link.lineTo(NodeInformationRecord[i].Position[6]+NodeInformationRecord[i].Size[1],NodeInformationRecord[i].Position[7]+NodeInformationRecord[i].Size[0]);
                                link.moveTo(NodeInformationRecord[i].Position[6],NodeInformationRecord[i].Position[7]);
                                link.lineTo(NodeInformationRecord[i].Position[6]-NodeInformationRecord[i].Size[1],NodeInformationRecord[i].Position[7]+NodeInformationRecord[i].Size[0]);                                
                            }
                            Condition = false;
                        }
                        
                        if (Condition){
                            //  Link direction
                            double LinkSlope = (yRightBottom-yLeftUpper)/(xRightBottom-xLeftUpper);
                            link.moveTo(NodeInformationRecord[i].Position[4],NodeInformationRecord[i].Position[5]);
                            link.lineTo(NodeInformationRecord[i].Position[6],NodeInformationRecord[i].Position[7]);
                            // For positive slope
                            if (LinkSlope > 0.0){
                                
                                if (xRightBottom > xLeftUpper) {
                                    link.moveTo(NodeInformationRecord[i].Position[6],NodeInformationRecord[i].Position[7]);
                                    link.lineTo(xRightBottom-LinkHorn[0]*Math.cos(Math.atan(LinkSlope))+LinkHorn[1]*Math.sin(Math.atan(LinkSlope)),
                                                yRightBottom-LinkHorn[0]*Math.sin(Math.atan(LinkSlope))-LinkHorn[1]*Math.cos(Math.atan(LinkSlope)));
                                    link.moveTo(NodeInformationRecord[i].Position[6],NodeInformationRecord[i].Position[7]);
                                    link.lineTo(xRightBottom-LinkHorn[0]*Math.cos(Math.atan(LinkSlope))-LinkHorn[1]*Math.sin(Math.atan(LinkSlope)),
                                                yRightBottom-LinkHorn[0]*Math.sin(Math.atan(LinkSlope))+LinkHorn[1]*Math.cos(Math.atan(LinkSlope)));
                                }
                                if (xRightBottom < xLeftUpper) {
                                    link.moveTo(NodeInformationRecord[i].Position[6],NodeInformationRecord[i].Position[7]);
                                    link.lineTo(xRightBottom+LinkHorn[0]*Math.cos(Math.atan(LinkSlope))+LinkHorn[1]*Math.sin(Math.atan(LinkSlope)),
                                                yRightBottom+LinkHorn[0]*Math.sin(Math.atan(LinkSlope))-LinkHorn[1]*Math.cos(Math.atan(LinkSlope)));
                                    link.moveTo(NodeInformationRecord[i].Position[6],NodeInformationRecord[i].Position[7]);
                                    link.lineTo(xRightBottom+LinkHorn[0]*Math.cos(Math.atan(LinkSlope))-LinkHorn[1]*Math.sin(Math.atan(LinkSlope)),
                                                yRightBottom+LinkHorn[0]*Math.sin(Math.atan(LinkSlope))+LinkHorn[1]*Math.cos(Math.atan(LinkSlope)));
                                }
                               
                                
                                
                                
                            }
                            // For negative slope
                            if (LinkSlope < 0.0){
                                
                                if (xRightBottom > xLeftUpper) {
                                    link.moveTo(NodeInformationRecord[i].Position[6],NodeInformationRecord[i].Position[7]);
                                    link.lineTo(xRightBottom-LinkHorn[0]*Math.cos(Math.atan(LinkSlope))+LinkHorn[1]*Math.sin(Math.atan(LinkSlope)),
                                                yRightBottom-LinkHorn[0]*Math.sin(Math.atan(LinkSlope))-LinkHorn[1]*Math.cos(Math.atan(LinkSlope)));
                                    link.moveTo(NodeInformationRecord[i].Position[6],NodeInformationRecord[i].Position[7]);
                                    link.lineTo(xRightBottom-LinkHorn[0]*Math.cos(Math.atan(LinkSlope))-LinkHorn[1]*Math.sin(Math.atan(LinkSlope)),
                                                yRightBottom-LinkHorn[0]*Math.sin(Math.atan(LinkSlope))+LinkHorn[1]*Math.cos(Math.atan(LinkSlope)));
                                }
                                if (xRightBottom < xLeftUpper) {
                                    link.moveTo(NodeInformationRecord[i].Position[6],NodeInformationRecord[i].Position[7]);
                                    link.lineTo(xRightBottom+LinkHorn[0]*Math.cos(Math.atan(LinkSlope))+LinkHorn[1]*Math.sin(Math.atan(LinkSlope)),
                                                yRightBottom+LinkHorn[0]*Math.sin(Math.atan(LinkSlope))-LinkHorn[1]*Math.cos(Math.atan(LinkSlope)));
                                    link.moveTo(NodeInformationRecord[i].Position[6],NodeInformationRecord[i].Position[7]);
                                    link.lineTo(xRightBottom+LinkHorn[0]*Math.cos(Math.atan(LinkSlope))-LinkHorn[1]*Math.sin(Math.atan(LinkSlope)),
                                                yRightBottom+LinkHorn[0]*Math.sin(Math.atan(LinkSlope))+LinkHorn[1]*Math.cos(Math.atan(LinkSlope)));
                                }

                            } 
                        }
                        
                        
        				// Checking
        				if (NodeInformationRecord[i].CheckStatus)	{
        					g2.setPaint(Color.red);
                            g2.draw(link);
                            g2.setPaint(Color.black);
        				} else	{
        					g2.draw(link);        					
        				}
        				
        				// Size Modification
                        if (FlagSizeModified == i)	{
        					g2.setPaint(Color.blue); 
                            g2.draw(link);
                            // The two bend points get small circles as handles while the Link's
                            // border is under the cursor.
                            g2.drawOval(NodeInformationRecord[i].Position[2]-2,NodeInformationRecord[i].Position[3]-2,4,4);
                            g2.drawOval(NodeInformationRecord[i].Position[4]-2,NodeInformationRecord[i].Position[5]-2,4,4);
        					g2.setPaint(Color.black);   
                           }
        	            // Front Cut
                        if (((FlagSizeModified == i) || (FlagDragged == i)) && FlagLinkFront  && (NodeInformationRecord[i].PreviousElement > -1))	{
        	            	if ( FlagSizeModified == i ) g2.setPaint(Color.blue);
        	            	if ( FlagDragged == i ) g2.setPaint(Color.red);
        	            	g2.draw(link);
        	            	g2.drawRect(NodeInformationRecord[i].Position[0]-2,NodeInformationRecord[i].Position[1]-3,6,6); 
        	            	g2.setPaint(Color.black);
                    }
        	            // End Cut
                        if (((FlagSizeModified == i) || (FlagDragged == i)) && FlagLinkEnd  && (NodeInformationRecord[i].NextElement > -1))	{
                        	if ( FlagSizeModified == i ) g2.setPaint(Color.blue); 
        	            	if ( FlagDragged == i ) g2.setPaint(Color.red);
        	            	g2.draw(link);
        	            	g2.drawRect(NodeInformationRecord[i].Position[6]-2,NodeInformationRecord[i].Position[7]-3,6,6); 
        	            	g2.setPaint(Color.black);
                    }
            		}
            	}	else	{
            		// Library Module Display
            		//	FIR Filter
            		if (NodeInformationRecord[i].Name.indexOf("FIR Filter") == 0)	{
            			int[] pathPosition = {NodeInformationRecord[i].Position[0], NodeInformationRecord[i].Position[1]};
                        int pathWidth = NodeInformationRecord[i].Size[0];
                        int pathHeight = NodeInformationRecord[i].Size[1];
                        int pathHorn = NodeInformationRecord[i].Size[2];
                        GeneralPath path = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
                        path.moveTo(pathPosition[0]-pathWidth/2,           pathPosition[1]+pathHeight/2);
                        path.lineTo(pathPosition[0]-pathWidth/2, 		   pathPosition[1]-pathHeight/2);
                        path.moveTo(pathPosition[0]-pathWidth/2,           pathPosition[1]-pathHeight/2);
                        path.lineTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]-pathHeight/2);
                        path.moveTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]-pathHeight/2);
                        path.lineTo(pathPosition[0]+pathWidth/2+pathHorn, pathPosition[1]);
                        path.moveTo(pathPosition[0]+pathWidth/2+pathHorn, pathPosition[1]);
                        path.lineTo(pathPosition[0]+pathWidth/2,	  	   pathPosition[1]+pathHeight/2);
                        path.moveTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]+pathHeight/2);
                        path.lineTo(pathPosition[0]-pathWidth/2,			   pathPosition[1]+pathHeight/2);
        				// Checking
        				if (NodeInformationRecord[i].CheckStatus)	{
        					g2.setPaint(Color.red);
                            g2.draw(path);
                            g2.setPaint(Color.black);
        				} else	{
        					g2.draw(path);        					
        				}
        				// Size Modification
                        if (FlagSizeModified == i)	{
                        	g2.setPaint(Color.blue); 
                            g2.draw(path);
        					g2.setPaint(Color.black);
        	            }
        	            g.drawString(NodeInformationRecord[i].Name,
        	            		NodeInformationRecord[i].Position[0]-3*NodeInformationRecord[i].Name.length()/2-5,
        	            		NodeInformationRecord[i].Position[1]-5);
            			g.drawString("(Y = C*X)",
            	            	NodeInformationRecord[i].Position[0]-13-6,
            	            	NodeInformationRecord[i].Position[1]+10);
                    }
            		//  Convolutional Encoder
            		if (NodeInformationRecord[i].Name.indexOf("Convolutional Encoder") == 0)	{
            			int[] pathPosition = {NodeInformationRecord[i].Position[0], NodeInformationRecord[i].Position[1]};
                        int pathWidth = NodeInformationRecord[i].Size[0];
                        int pathHeight = NodeInformationRecord[i].Size[1];
                        int pathHorn = NodeInformationRecord[i].Size[2];
                        GeneralPath path = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
                        path.moveTo(pathPosition[0]-pathWidth/2,           pathPosition[1]+pathHeight/2);
                        path.lineTo(pathPosition[0]-pathWidth/2, 		   pathPosition[1]-pathHeight/2);
                        path.moveTo(pathPosition[0]-pathWidth/2,           pathPosition[1]-pathHeight/2);
                        path.lineTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]-pathHeight/2);
                        path.moveTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]-pathHeight/2);
                        path.lineTo(pathPosition[0]+pathWidth/2+pathHorn, pathPosition[1]);
                        path.moveTo(pathPosition[0]+pathWidth/2+pathHorn, pathPosition[1]);
                        path.lineTo(pathPosition[0]+pathWidth/2,	  	   pathPosition[1]+pathHeight/2);
                        path.moveTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]+pathHeight/2);
                        path.lineTo(pathPosition[0]-pathWidth/2,			   pathPosition[1]+pathHeight/2);
        				// Checking
        				if (NodeInformationRecord[i].CheckStatus)	{
        					g2.setPaint(Color.red);
                            g2.draw(path);
                            g2.setPaint(Color.black);
        				} else	{
        					g2.draw(path);        					
        				}
        				// Size Modification
                        if (FlagSizeModified == i)	{
                        	g2.setPaint(Color.blue); 
                            g2.draw(path);
        					g2.setPaint(Color.black);
        	            }
        	            g.drawString("Convolutional",
        	            		NodeInformationRecord[i].Position[0]-3*NodeInformationRecord[i].Name.length()/2-5,
        	            		NodeInformationRecord[i].Position[1]-5);
            			g.drawString("Encoder",
            	            	NodeInformationRecord[i].Position[0]-13-6,
            	            	NodeInformationRecord[i].Position[1]+10);
                    }
            		// CRC Encoder
            		if (NodeInformationRecord[i].Name.indexOf("CRC Encoder") == 0)	{
            			int[] pathPosition = {NodeInformationRecord[i].Position[0], NodeInformationRecord[i].Position[1]};
                        int pathWidth = NodeInformationRecord[i].Size[0];
                        int pathHeight = NodeInformationRecord[i].Size[1];
                        int pathHorn = NodeInformationRecord[i].Size[2];
                        GeneralPath path = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
                        path.moveTo(pathPosition[0]-pathWidth/2,           pathPosition[1]+pathHeight/2);
                        path.lineTo(pathPosition[0]-pathWidth/2, 		   pathPosition[1]-pathHeight/2);
                        path.moveTo(pathPosition[0]-pathWidth/2,           pathPosition[1]-pathHeight/2);
                        path.lineTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]-pathHeight/2);
                        path.moveTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]-pathHeight/2);
                        path.lineTo(pathPosition[0]+pathWidth/2+pathHorn, pathPosition[1]);
                        path.moveTo(pathPosition[0]+pathWidth/2+pathHorn, pathPosition[1]);
                        path.lineTo(pathPosition[0]+pathWidth/2,	  	   pathPosition[1]+pathHeight/2);
                        path.moveTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]+pathHeight/2);
                        path.lineTo(pathPosition[0]-pathWidth/2,			   pathPosition[1]+pathHeight/2);
        				// Checking
        				if (NodeInformationRecord[i].CheckStatus)	{
        					g2.setPaint(Color.red);
                            g2.draw(path);
                            g2.setPaint(Color.black);
        				} else	{
        					g2.draw(path);        					
        				}
        				// Size Modification
                        if (FlagSizeModified == i)	{
                        	g2.setPaint(Color.blue); 
                            g2.draw(path);
        					g2.setPaint(Color.black);
        	            }
        	            g.drawString("CRC Encoder",
        	            		NodeInformationRecord[i].Position[0]-3*NodeInformationRecord[i].Name.length()/2-15,
        	            		NodeInformationRecord[i].Position[1]+5);
                    }
            		// AWGN Channel
            		if (NodeInformationRecord[i].Name.indexOf("AWGN Channel") == 0)	{
            			int[] pathPosition = {NodeInformationRecord[i].Position[0], NodeInformationRecord[i].Position[1]};
                        int pathWidth = NodeInformationRecord[i].Size[0];
                        int pathHeight = NodeInformationRecord[i].Size[1];
                        int pathHorn = NodeInformationRecord[i].Size[2];
                        GeneralPath path = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
                        path.moveTo(pathPosition[0]-pathWidth/2,           pathPosition[1]+pathHeight/2);
                        path.lineTo(pathPosition[0]-pathWidth/2, 		   pathPosition[1]-pathHeight/2);
                        path.moveTo(pathPosition[0]-pathWidth/2,           pathPosition[1]-pathHeight/2);
                        path.lineTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]-pathHeight/2);
                        path.moveTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]-pathHeight/2);
                        path.lineTo(pathPosition[0]+pathWidth/2+pathHorn, pathPosition[1]);
                        path.moveTo(pathPosition[0]+pathWidth/2+pathHorn, pathPosition[1]);
                        path.lineTo(pathPosition[0]+pathWidth/2,	  	   pathPosition[1]+pathHeight/2);
                        path.moveTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]+pathHeight/2);
                        path.lineTo(pathPosition[0]-pathWidth/2,			   pathPosition[1]+pathHeight/2);
        				// Checking
        				if (NodeInformationRecord[i].CheckStatus)	{
        					g2.setPaint(Color.red);
                            g2.draw(path);
                            g2.setPaint(Color.black);
        				} else	{
        					g2.draw(path);        					
        				}
        				// Size Modification
                        if (FlagSizeModified == i)	{
                        	g2.setPaint(Color.blue); 
                            g2.draw(path);
        					g2.setPaint(Color.black);
        	            }
        	            g.drawString("AWGN Channel",
        	            		NodeInformationRecord[i].Position[0]-3*NodeInformationRecord[i].Name.length()/2-15,
        	            		NodeInformationRecord[i].Position[1]+5);
                    }
            		// Modulator
            		if (NodeInformationRecord[i].Name.indexOf("Modulator") == 0)	{
            			int[] pathPosition = {NodeInformationRecord[i].Position[0], NodeInformationRecord[i].Position[1]};
                        int pathWidth = NodeInformationRecord[i].Size[0];
                        int pathHeight = NodeInformationRecord[i].Size[1];
                        int pathHorn = NodeInformationRecord[i].Size[2];
                        GeneralPath path = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
                        path.moveTo(pathPosition[0]-pathWidth/2,           pathPosition[1]+pathHeight/2);
                        path.lineTo(pathPosition[0]-pathWidth/2, 		   pathPosition[1]-pathHeight/2);
                        path.moveTo(pathPosition[0]-pathWidth/2,           pathPosition[1]-pathHeight/2);
                        path.lineTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]-pathHeight/2);
                        path.moveTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]-pathHeight/2);
                        path.lineTo(pathPosition[0]+pathWidth/2+pathHorn, pathPosition[1]);
                        path.moveTo(pathPosition[0]+pathWidth/2+pathHorn, pathPosition[1]);
                        path.lineTo(pathPosition[0]+pathWidth/2,	  	   pathPosition[1]+pathHeight/2);
                        path.moveTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]+pathHeight/2);
                        path.lineTo(pathPosition[0]-pathWidth/2,			   pathPosition[1]+pathHeight/2);
        				// Checking
        				if (NodeInformationRecord[i].CheckStatus)	{
        					g2.setPaint(Color.red);
                            g2.draw(path);
                            g2.setPaint(Color.black);
        				} else	{
        					g2.draw(path);        					
        				}
        				// Size Modification
                        if (FlagSizeModified == i)	{
                        	g2.setPaint(Color.blue); 
                            g2.draw(path);
        					g2.setPaint(Color.black);
        	            }
        	            g.drawString("Modulator",
        	            		NodeInformationRecord[i].Position[0]-3*NodeInformationRecord[i].Name.length()/2-10,
        	            		NodeInformationRecord[i].Position[1]+5);
                    }
            		// CRC Decoder
            		if (NodeInformationRecord[i].Name.indexOf("CRC Decoder") == 0)	{
            			int[] pathPosition = {NodeInformationRecord[i].Position[0], NodeInformationRecord[i].Position[1]};
                        int pathWidth = NodeInformationRecord[i].Size[0];
                        int pathHeight = NodeInformationRecord[i].Size[1];
                        int pathHorn = NodeInformationRecord[i].Size[2];
                        GeneralPath path = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
                        path.moveTo(pathPosition[0]-pathWidth/2,           pathPosition[1]+pathHeight/2);
                        path.lineTo(pathPosition[0]-pathWidth/2, 		   pathPosition[1]-pathHeight/2);
                        path.moveTo(pathPosition[0]-pathWidth/2,           pathPosition[1]-pathHeight/2);
                        path.lineTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]-pathHeight/2);
                        path.moveTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]-pathHeight/2);
                        path.lineTo(pathPosition[0]+pathWidth/2+pathHorn, pathPosition[1]);
                        path.moveTo(pathPosition[0]+pathWidth/2+pathHorn, pathPosition[1]);
                        path.lineTo(pathPosition[0]+pathWidth/2,	  	   pathPosition[1]+pathHeight/2);
                        path.moveTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]+pathHeight/2);
                        path.lineTo(pathPosition[0]-pathWidth/2,			   pathPosition[1]+pathHeight/2);
        				// Checking
        				if (NodeInformationRecord[i].CheckStatus)	{
        					g2.setPaint(Color.red);
                            g2.draw(path);
                            g2.setPaint(Color.black);
        				} else	{
        					g2.draw(path);        					
        				}
        				// Size Modification
                        if (FlagSizeModified == i)	{
                        	g2.setPaint(Color.blue); 
                            g2.draw(path);
        					g2.setPaint(Color.black);
        	            }
        	            g.drawString("CRC Decoder",
        	            		NodeInformationRecord[i].Position[0]-3*NodeInformationRecord[i].Name.length()/2-15,
        	            		NodeInformationRecord[i].Position[1]+5);
                    }
            		// Bits Generator
            		if (NodeInformationRecord[i].Name.indexOf("Bits Generator") == 0)	{
            			int[] pathPosition = {NodeInformationRecord[i].Position[0], NodeInformationRecord[i].Position[1]};
                        int pathWidth = NodeInformationRecord[i].Size[0];
                        int pathHeight = NodeInformationRecord[i].Size[1];
                        int pathHorn = NodeInformationRecord[i].Size[2];
                        GeneralPath path = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
                        path.moveTo(pathPosition[0]-pathWidth/2,           pathPosition[1]+pathHeight/2);
                        path.lineTo(pathPosition[0]-pathWidth/2, 		   pathPosition[1]-pathHeight/2);
                        path.moveTo(pathPosition[0]-pathWidth/2,           pathPosition[1]-pathHeight/2);
                        path.lineTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]-pathHeight/2);
                        path.moveTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]-pathHeight/2);
                        path.lineTo(pathPosition[0]+pathWidth/2+pathHorn, pathPosition[1]);
                        path.moveTo(pathPosition[0]+pathWidth/2+pathHorn, pathPosition[1]);
                        path.lineTo(pathPosition[0]+pathWidth/2,	  	   pathPosition[1]+pathHeight/2);
                        path.moveTo(pathPosition[0]+pathWidth/2,		   pathPosition[1]+pathHeight/2);
                        path.lineTo(pathPosition[0]-pathWidth/2,			   pathPosition[1]+pathHeight/2);
        				// Checking
        				if (NodeInformationRecord[i].CheckStatus)	{
        					g2.setPaint(Color.red);
                            g2.draw(path);
                            g2.setPaint(Color.black);
        				} else	{
        					g2.draw(path);        					
        				}
        				// Size Modification
                        if (FlagSizeModified == i)	{
                        	g2.setPaint(Color.blue); 
                            g2.draw(path);
        					g2.setPaint(Color.black);
        	            }
        	            g.drawString("Bits Generator",
        	            		NodeInformationRecord[i].Position[0]-3*NodeInformationRecord[i].Name.length()/2-15,
        	            		NodeInformationRecord[i].Position[1]+5);
                    }
            		
            	}
        	}
        	

        }
		
		// CLBM Code
		if (CLBMCodeActive)	{	      
		    // Other repaints stop
			XMLCodeActive = false;
			GraphicDrawingActive = false;
			MatlabCodeActive = false;
			CCodeActive = false;
			CPlusCodeActive = false;
			ModulatorActive = false;
			SimpleRadioActive = false;      
			// Datastructer
	   		 NodeInformation[] NodesRecord   = new NodeInformation[1000];
	   		 // Copy nodes
			 for (int i=0; i<Number; i++){
	            	// Only references are copied, so this list holds the design's own records in a
	            	// new order. GraphicToCLBM reads no PreviousElement or NextElement, so here
	            	// the Links are shifted out without splicing the chain.
	            	NodesRecord[i]                     = NodeInformationRecord[i];	            	 
	          }				 	
	   		 // Contest nodes
			 
			 int NodesNumber = Number;
	         // GraphicToCLBM gives a Link no key, so it would sort as 0, and CLBMToXML gives it no
	         // outline, so it would be {0,0,0,0}. Every Link is therefore taken out of the copy
	         // first. i = -1 restarts the scan after each removal, and the loop ends on a pass
	         // that finds none.
	         for (int i=0; i<(NodesNumber); i++){
	        	// Link
	          	if (NodesRecord[i].Shape.indexOf("Link") == 0)	{
	          		if ((NodesNumber > 1) && (i < (NodesNumber-1))) 
            	   		for (int j=i; j<(NodesNumber-1); j++){
            	   			NodesRecord[j]   = NodesRecord[j+1];
	            	   	  }
	          		NodesNumber--;
	          	i=-1;
	          	}
	          }			  					 
		    CLBMCode = "";
	        int IndentIndex        = 1;
	        // Node transfer
	        int Direction       = 0;
	        CLBMCode     = GraphicToCLBM(NodesRecord,IndentIndex,NodesNumber,Direction);          
	        // Display
            TextOutput               = new TextOutputDialog(new JFrame(),this);   
            TextOutput.show();
            // Close Text Output Interface
            CLBMCodeActive               = false;
            GraphicDrawingActive         = true;        
		}
		       
		// XML code
		if (XMLCodeActive)	{	      
		    // Other repaints stop
			CLBMCodeActive = false;
			GraphicDrawingActive = false;
			MatlabCodeActive = false;
			CCodeActive = false;
			CPlusCodeActive = false;
			ModulatorActive = false;
			SimpleRadioActive = false;      
			// Datastructer
	   		 NodeInformation[] NodesRecord   = new NodeInformation[1000];
	   		 // Copy nodes
			 for (int i=0; i<Number; i++){
	   			 	NodesRecord[i]                     = new NodeInformation();
	            	NodesRecord[i].CheckStatus         = NodeInformationRecord[i].CheckStatus;
	            	NodesRecord[i].LibraryModule       = NodeInformationRecord[i].LibraryModule;
	            	NodesRecord[i].Name                = NodeInformationRecord[i].Name;
	            	NodesRecord[i].NextElement         = NodeInformationRecord[i].NextElement;
	            	NodesRecord[i].Position[0]         = NodeInformationRecord[i].Position[0];
	            	NodesRecord[i].Position[1]         = NodeInformationRecord[i].Position[1];
	            	NodesRecord[i].Position[2]         = NodeInformationRecord[i].Position[2];
	            	NodesRecord[i].Position[3]         = NodeInformationRecord[i].Position[3];
	            	NodesRecord[i].Position[4]         = NodeInformationRecord[i].Position[4];
	            	NodesRecord[i].Position[5]         = NodeInformationRecord[i].Position[5];
	            	NodesRecord[i].Position[6]         = NodeInformationRecord[i].Position[6];	            	 
	            	NodesRecord[i].Position[7]         = NodeInformationRecord[i].Position[7];	            	 
	            	NodesRecord[i].PreviousElement     = NodeInformationRecord[i].PreviousElement;
	            	NodesRecord[i].Recusive            = NodeInformationRecord[i].Recusive;
	            	NodesRecord[i].Shape               = NodeInformationRecord[i].Shape;
	            	NodesRecord[i].Size[0]             = NodeInformationRecord[i].Size[0];
	            	NodesRecord[i].Size[1]             = NodeInformationRecord[i].Size[1];
	            	NodesRecord[i].Size[2]             = NodeInformationRecord[i].Size[2];
	            	NodesRecord[i].UpdatedNumber       = NodeInformationRecord[i].UpdatedNumber;
	            	NodesRecord[i].ConvolutionalIndicator              = NodeInformationRecord[i].ConvolutionalIndicator;
	            	NodesRecord[i].AWGNVariance              = NodeInformationRecord[i].AWGNVariance;
	            	NodesRecord[i].BitsLength              = NodeInformationRecord[i].BitsLength;
	            
	          }				 	
	   		 // Contest nodes
			 
			 int NodesNumber = Number;
	         for (int i=0; i<(NodesNumber); i++){
	        	// Link
	          	if (NodesRecord[i].Shape.indexOf("Link") == 0)	{
	        		  	// Element compensation before deleting link
	          		  	if( (NodesRecord[i].PreviousElement > -1) && (NodesRecord[i].NextElement  > -1))	{
	          		  		// The Link is spliced out of the chain: the element before it now
	          		  		// names the element after it as next, and the other way round. A next
	          		  		// attribute in the XML then names an element and never a Link.
	          		  		NodesRecord[NodesRecord[i].PreviousElement].NextElement = NodesRecord[i].NextElement;
	          		  		NodesRecord[NodesRecord[i].NextElement].PreviousElement = NodesRecord[i].PreviousElement;
	          		  	}
	          		  if( (NodesRecord[i].PreviousElement > -1) && (NodesRecord[i].NextElement  == -1))	{
	      		  			NodesRecord[NodesRecord[i].PreviousElement].NextElement = -1;
	      		  	}
	          		  if( (NodesRecord[i].PreviousElement == -1) && (NodesRecord[i].NextElement  > -1))	{
	      		  			NodesRecord[NodesRecord[i].NextElement].PreviousElement  = -1;
	          		  }
	          		  if ((NodesNumber > 1) && (i < (NodesNumber-1))) 
            	   		for (int j=i; j<(NodesNumber-1); j++){
            	   			NodesRecord[j]   = NodesRecord[j+1];
	            	   	  }
	          		NodesNumber--;
	          		// Element repositioning on the n level
	           		for (int j=0; j<NodesNumber; j++){
	           			if (NodesRecord[j].PreviousElement > i )	{
	           				NodesRecord[j].PreviousElement--;
	           			}
	           			if (NodesRecord[j].NextElement > i )	{
	           				NodesRecord[j].NextElement--;
	           			}
	          	 	}
	          	i=-1;
	          	}
	          }			  					 
	        int IndentIndex        = 1;
	        // Node transfer
	        int Direction       = 0;
	        XMLCode     = CLBMToXML(NodesRecord,IndentIndex,NodesNumber,Direction);          
	        // Display
            TextOutput               = new TextOutputDialog(new JFrame(),this);   
            TextOutput.show();
            // Close Text Output Interface
            XMLCodeActive               = false;
            GraphicDrawingActive        = true;        
		}
		// Matlab Code
		if (MatlabCodeActive)	{	      
		    // Other repaints stop
			CLBMCodeActive = false;
			GraphicDrawingActive = false;
			XMLCodeActive = false;
			CCodeActive = false;
			CPlusCodeActive = false;
			ModulatorActive = false;
			SimpleRadioActive = false;      
			// Datastructer
	   		 NodeInformation[] NodesRecord   = new NodeInformation[1000];
	   		 // Copy nodes
			 for (int i=0; i<Number; i++){
	   			 	NodesRecord[i]                     = new NodeInformation();
	            	NodesRecord[i].CheckStatus         = NodeInformationRecord[i].CheckStatus;
	            	NodesRecord[i].LibraryModule       = NodeInformationRecord[i].LibraryModule;
	            	NodesRecord[i].Name                = NodeInformationRecord[i].Name;
	            	NodesRecord[i].NextElement         = NodeInformationRecord[i].NextElement;
	            	NodesRecord[i].Position[0]         = NodeInformationRecord[i].Position[0];
	            	NodesRecord[i].Position[1]         = NodeInformationRecord[i].Position[1];
	            	NodesRecord[i].Position[2]         = NodeInformationRecord[i].Position[2];
	            	NodesRecord[i].Position[3]         = NodeInformationRecord[i].Position[3];
	            	NodesRecord[i].Position[4]         = NodeInformationRecord[i].Position[4];
	            	NodesRecord[i].Position[5]         = NodeInformationRecord[i].Position[5];
	            	NodesRecord[i].Position[6]         = NodeInformationRecord[i].Position[6];	            	 
	            	NodesRecord[i].Position[7]         = NodeInformationRecord[i].Position[7];	            	 
	            	NodesRecord[i].PreviousElement     = NodeInformationRecord[i].PreviousElement;
	            	NodesRecord[i].Recusive            = NodeInformationRecord[i].Recusive;
	            	NodesRecord[i].Shape               = NodeInformationRecord[i].Shape;
	            	NodesRecord[i].Size[0]             = NodeInformationRecord[i].Size[0];
	            	NodesRecord[i].Size[1]             = NodeInformationRecord[i].Size[1];
	            	NodesRecord[i].Size[2]             = NodeInformationRecord[i].Size[2];
	            	NodesRecord[i].UpdatedNumber       = NodeInformationRecord[i].UpdatedNumber;
	            	NodesRecord[i].ConvolutionalIndicator              = NodeInformationRecord[i].ConvolutionalIndicator;
	            	NodesRecord[i].AWGNVariance              = NodeInformationRecord[i].AWGNVariance;
	            	NodesRecord[i].BitsLength              = NodeInformationRecord[i].BitsLength;
            
	          }				 	
	   		 // Contest nodes
			 
			 int NodesNumber = Number;
	         for (int i=0; i<(NodesNumber); i++){
	        	// Link
	          	if (NodesRecord[i].Shape.indexOf("Link") == 0)	{
	        		  	// Element compensation before deleting link
	          		  	if( (NodesRecord[i].PreviousElement > -1) && (NodesRecord[i].NextElement  > -1))	{
	          		  		NodesRecord[NodesRecord[i].PreviousElement].NextElement = NodesRecord[i].NextElement;
	          		  		NodesRecord[NodesRecord[i].NextElement].PreviousElement = NodesRecord[i].PreviousElement;
	          		  	}
	          		  if( (NodesRecord[i].PreviousElement > -1) && (NodesRecord[i].NextElement  == -1))	{
	      		  			NodesRecord[NodesRecord[i].PreviousElement].NextElement = -1;
	      		  	}
	          		  if( (NodesRecord[i].PreviousElement == -1) && (NodesRecord[i].NextElement  > -1))	{
	      		  			NodesRecord[NodesRecord[i].NextElement].PreviousElement  = -1;
	          		  }
	          		  if ((NodesNumber > 1) && (i < (NodesNumber-1))) 
            	   		for (int j=i; j<(NodesNumber-1); j++){
            	   			NodesRecord[j]   = NodesRecord[j+1];
	            	   	  }
	          		NodesNumber--;
	          		// Element repositioning on the n level
	           		for (int j=0; j<NodesNumber; j++){
	           			if (NodesRecord[j].PreviousElement > i )	{
	           				NodesRecord[j].PreviousElement--;
	           			}
	           			if (NodesRecord[j].NextElement > i )	{
	           				NodesRecord[j].NextElement--;
	           			}
	          	 	}
	          	i=-1;
	          	}
	          }			  					 
	        int IndentIndex        = 1;
	        // Node transfer
	        int Direction       = 0;
	        XMLCode     = CLBMToXML(NodesRecord,IndentIndex,NodesNumber,Direction);          
	        // XML code editor scope
            String Temp       = XMLCode;
            String TempOutput = "";
            // Quotation mark replace
            while (Temp.indexOf("\"") > -1) {
            	TempOutput = Temp.substring(0, Temp.indexOf("\""));
            	TempOutput = TempOutput + " CLBM_QOUTE ";
            	Temp       = TempOutput + Temp.substring(Temp.indexOf("\"") + 1);            	
            }
            TempOutput = "";
            // Lines are sent one call each, in order. A trailing newline leaves Temp empty, so no
            // empty call follows it; empty lines in the middle are sent as empty strings.
            while (!Temp.isEmpty())	{
        		if (Temp.indexOf("\n") > -1) {
                	TempOutput  = Temp.substring(0, Temp.indexOf("\n"));
                   	try {
                	    // A line whose URL cannot be formed is dropped, and the lines after it are
                	    // still sent.
                	    URL url = new URL("javascript:getXMLCode(\"" + TempOutput + "\")"); 
                		getAppletContext().showDocument(url); 
                	} catch (MalformedURLException e) {}
                	Temp = Temp.substring(Temp.indexOf("\n") + 1);                	
              	}	else {
                	TempOutput  = Temp;
                   	try {
                	    URL url = new URL("javascript:getXMLCode(\"" + TempOutput + "\")"); 
                		getAppletContext().showDocument(url); 
                	} catch (MalformedURLException e) {}
                	Temp = "";
	            }
        	}            

            	
        	// Code generation
            String Type = "Matlab";
        	// Sent after every XML line, with the target language as its only argument.
        	try {
         	    URL url = new URL("javascript:getImplementationCode(\"" + Type + "\")"); 
         		getAppletContext().showDocument(url); 
    		} catch (MalformedURLException e) {}
        	// Handed over once: the design is drawn again, and later repaints don't hand it over again
        	MatlabCodeActive = false;
        	GraphicDrawingActive = true;
        	repaint();
		}// C code
		if (CCodeActive)	{	      
		    // Other repaints stop
			CLBMCodeActive = false;
			GraphicDrawingActive = false;
			XMLCodeActive = false;
			MatlabCodeActive = false;
			CPlusCodeActive = false;
			ModulatorActive = false;
			SimpleRadioActive = false;      
			// Datastructer
	   		 NodeInformation[] NodesRecord   = new NodeInformation[1000];
	   		 // Copy nodes
			 for (int i=0; i<Number; i++){
	   			 	NodesRecord[i]                     = new NodeInformation();
	            	NodesRecord[i].CheckStatus         = NodeInformationRecord[i].CheckStatus;
	            	NodesRecord[i].LibraryModule       = NodeInformationRecord[i].LibraryModule;
	            	NodesRecord[i].Name                = NodeInformationRecord[i].Name;
	            	NodesRecord[i].NextElement         = NodeInformationRecord[i].NextElement;
	            	NodesRecord[i].Position[0]         = NodeInformationRecord[i].Position[0];
	            	NodesRecord[i].Position[1]         = NodeInformationRecord[i].Position[1];
	            	NodesRecord[i].Position[2]         = NodeInformationRecord[i].Position[2];
	            	NodesRecord[i].Position[3]         = NodeInformationRecord[i].Position[3];
	            	NodesRecord[i].Position[4]         = NodeInformationRecord[i].Position[4];
	            	NodesRecord[i].Position[5]         = NodeInformationRecord[i].Position[5];
	            	NodesRecord[i].Position[6]         = NodeInformationRecord[i].Position[6];	            	 
	            	NodesRecord[i].Position[7]         = NodeInformationRecord[i].Position[7];	            	 
	            	NodesRecord[i].PreviousElement     = NodeInformationRecord[i].PreviousElement;
	            	NodesRecord[i].Recusive            = NodeInformationRecord[i].Recusive;
	            	NodesRecord[i].Shape               = NodeInformationRecord[i].Shape;
	            	NodesRecord[i].Size[0]             = NodeInformationRecord[i].Size[0];
	            	NodesRecord[i].Size[1]             = NodeInformationRecord[i].Size[1];
	            	NodesRecord[i].Size[2]             = NodeInformationRecord[i].Size[2];
	            	NodesRecord[i].UpdatedNumber       = NodeInformationRecord[i].UpdatedNumber;
	            	NodesRecord[i].ConvolutionalIndicator              = NodeInformationRecord[i].ConvolutionalIndicator;
	            	NodesRecord[i].AWGNVariance              = NodeInformationRecord[i].AWGNVariance;
	            	NodesRecord[i].BitsLength              = NodeInformationRecord[i].BitsLength;
            
	          }				 	
	   		 // Contest nodes
			 
			 int NodesNumber = Number;
	         for (int i=0; i<(NodesNumber); i++){
	        	// Link
	          	if (NodesRecord[i].Shape.indexOf("Link") == 0)	{
	        		  	// Element compensation before deleting link
	          		  	if( (NodesRecord[i].PreviousElement > -1) && (NodesRecord[i].NextElement  > -1))	{
	          		  		NodesRecord[NodesRecord[i].PreviousElement].NextElement = NodesRecord[i].NextElement;
	          		  		NodesRecord[NodesRecord[i].NextElement].PreviousElement = NodesRecord[i].PreviousElement;
	          		  	}
	          		  if( (NodesRecord[i].PreviousElement > -1) && (NodesRecord[i].NextElement  == -1))	{
	      		  			NodesRecord[NodesRecord[i].PreviousElement].NextElement = -1;
	      		  	}
	          		  if( (NodesRecord[i].PreviousElement == -1) && (NodesRecord[i].NextElement  > -1))	{
	      		  			NodesRecord[NodesRecord[i].NextElement].PreviousElement  = -1;
	          		  }
	          		  if ((NodesNumber > 1) && (i < (NodesNumber-1))) 
            	   		for (int j=i; j<(NodesNumber-1); j++){
            	   			NodesRecord[j]   = NodesRecord[j+1];
	            	   	  }
	          		NodesNumber--;
	          		// Element repositioning on the n level
	           		for (int j=0; j<NodesNumber; j++){
	           			if (NodesRecord[j].PreviousElement > i )	{
	           				NodesRecord[j].PreviousElement--;
	           			}
	           			if (NodesRecord[j].NextElement > i )	{
	           				NodesRecord[j].NextElement--;
	           			}
	          	 	}
	          	i=-1;
	          	}
	          }			  					 
	        int IndentIndex        = 1;
	        // Node transfer
	        int Direction       = 0;
	        XMLCode     = CLBMToXML(NodesRecord,IndentIndex,NodesNumber,Direction);          
	        // XML code editor scope
            String Temp       = XMLCode;
            String TempOutput = "";
            // Quotation mark replace
            while (Temp.indexOf("\"") > -1) {
            	TempOutput = Temp.substring(0, Temp.indexOf("\""));
            	TempOutput = TempOutput + " CLBM_QOUTE ";
            	Temp       = TempOutput + Temp.substring(Temp.indexOf("\"") + 1);            	
            }
            TempOutput = "";
            while (!Temp.isEmpty())	{
        		if (Temp.indexOf("\n") > -1) {
                	TempOutput  = Temp.substring(0, Temp.indexOf("\n"));
                   	try {
                	    URL url = new URL("javascript:getXMLCode(\"" + TempOutput + "\")"); 
                		getAppletContext().showDocument(url); 
                	} catch (MalformedURLException e) {}
                	Temp = Temp.substring(Temp.indexOf("\n") + 1);                	
              	}	else {
                	TempOutput  = Temp;
                   	try {
                	    URL url = new URL("javascript:getXMLCode(\"" + TempOutput + "\")"); 
                		getAppletContext().showDocument(url); 
                	} catch (MalformedURLException e) {}
                	Temp = "";
	            }
        	}            

            	
        	// Code generation
            String Type = "C";
        	try {
         	    URL url = new URL("javascript:getImplementationCode(\"" + Type + "\")"); 
         		getAppletContext().showDocument(url); 
    		} catch (MalformedURLException e) {}
        	// Handed over once: the design is drawn again, and later repaints don't hand it over again
        	CCodeActive = false;
        	GraphicDrawingActive = true;
        	repaint();
		}
		// CUDA
		if (CUDACodeActive)	{	      
		    // Other repaints stop
			CLBMCodeActive = false;
			GraphicDrawingActive = false;
			XMLCodeActive = false;
			MatlabCodeActive = false;
			CPlusCodeActive = false;
			ModulatorActive = false;
			SimpleRadioActive = false;      
			// Cleared at once, so the modeling dialog below opens on one paint only. The code
			// hand-over waits for the CUDA block further down.
			CUDACodeActive = false;
			if(CUDACodeActiveFlag)   {
	            CLBMHardwareModelingInterfaceShow = new CLBMHardwareModelingInterface(new JFrame(),this);   
	            CLBMHardwareModelingInterfaceShow.show();
            
			}
		}// CUDA code
		// OpenCL
		if (OpenCLCodeActive)	{	      
		    // Other repaints stop
			CLBMCodeActive = false;
			GraphicDrawingActive = false;
			XMLCodeActive = false;
			CCodeActive = false;
			CPlusCodeActive = false;
			ModulatorActive = false;
			SimpleRadioActive = false;      
			// Datastructer
	   		 NodeInformation[] NodesRecord   = new NodeInformation[1000];
	   		 // Copy nodes
			 for (int i=0; i<Number; i++){
	   			 	NodesRecord[i]                     = new NodeInformation();
	            	NodesRecord[i].CheckStatus         = NodeInformationRecord[i].CheckStatus;
	            	NodesRecord[i].LibraryModule       = NodeInformationRecord[i].LibraryModule;
	            	NodesRecord[i].Name                = NodeInformationRecord[i].Name;
	            	NodesRecord[i].NextElement         = NodeInformationRecord[i].NextElement;
	            	NodesRecord[i].Position[0]         = NodeInformationRecord[i].Position[0];
	            	NodesRecord[i].Position[1]         = NodeInformationRecord[i].Position[1];
	            	NodesRecord[i].Position[2]         = NodeInformationRecord[i].Position[2];
	            	NodesRecord[i].Position[3]         = NodeInformationRecord[i].Position[3];
	            	NodesRecord[i].Position[4]         = NodeInformationRecord[i].Position[4];
	            	NodesRecord[i].Position[5]         = NodeInformationRecord[i].Position[5];
	            	NodesRecord[i].Position[6]         = NodeInformationRecord[i].Position[6];	            	 
	            	NodesRecord[i].Position[7]         = NodeInformationRecord[i].Position[7];	            	 
	            	NodesRecord[i].PreviousElement     = NodeInformationRecord[i].PreviousElement;
	            	NodesRecord[i].Recusive            = NodeInformationRecord[i].Recusive;
	            	NodesRecord[i].Shape               = NodeInformationRecord[i].Shape;
	            	NodesRecord[i].Size[0]             = NodeInformationRecord[i].Size[0];
	            	NodesRecord[i].Size[1]             = NodeInformationRecord[i].Size[1];
	            	NodesRecord[i].Size[2]             = NodeInformationRecord[i].Size[2];
	            	NodesRecord[i].UpdatedNumber       = NodeInformationRecord[i].UpdatedNumber;
	            	NodesRecord[i].ConvolutionalIndicator              = NodeInformationRecord[i].ConvolutionalIndicator;
	            	NodesRecord[i].AWGNVariance              = NodeInformationRecord[i].AWGNVariance;
	            	NodesRecord[i].BitsLength              = NodeInformationRecord[i].BitsLength;
            
	          }				 	
	   		 // Contest nodes
			 
			 int NodesNumber = Number;
	         for (int i=0; i<(NodesNumber); i++){
	        	// Link
	          	if (NodesRecord[i].Shape.indexOf("Link") == 0)	{
	        		  	// Element compensation before deleting link
	          		  	if( (NodesRecord[i].PreviousElement > -1) && (NodesRecord[i].NextElement  > -1))	{
	          		  		NodesRecord[NodesRecord[i].PreviousElement].NextElement = NodesRecord[i].NextElement;
	          		  		NodesRecord[NodesRecord[i].NextElement].PreviousElement = NodesRecord[i].PreviousElement;
	          		  	}
	          		  if( (NodesRecord[i].PreviousElement > -1) && (NodesRecord[i].NextElement  == -1))	{
	      		  			NodesRecord[NodesRecord[i].PreviousElement].NextElement = -1;
	      		  	}
	          		  if( (NodesRecord[i].PreviousElement == -1) && (NodesRecord[i].NextElement  > -1))	{
	      		  			NodesRecord[NodesRecord[i].NextElement].PreviousElement  = -1;
	          		  }
	          		  if ((NodesNumber > 1) && (i < (NodesNumber-1))) 
            	   		for (int j=i; j<(NodesNumber-1); j++){
            	   			NodesRecord[j]   = NodesRecord[j+1];
	            	   	  }
	          		NodesNumber--;
	          		// Element repositioning on the n level
	           		for (int j=0; j<NodesNumber; j++){
	           			if (NodesRecord[j].PreviousElement > i )	{
	           				NodesRecord[j].PreviousElement--;
	           			}
	           			if (NodesRecord[j].NextElement > i )	{
	           				NodesRecord[j].NextElement--;
	           			}
	          	 	}
	          	i=-1;
	          	}
	          }			  					 
	        int IndentIndex        = 1;
	        // Node transfer
	        int Direction       = 0;
	        XMLCode     = CLBMToXML(NodesRecord,IndentIndex,NodesNumber,Direction);          
	        // XML code editor scope
            String Temp       = XMLCode;
            String TempOutput = "";
            // Quotation mark replace
            while (Temp.indexOf("\"") > -1) {
            	TempOutput = Temp.substring(0, Temp.indexOf("\""));
            	TempOutput = TempOutput + " CLBM_QOUTE ";
            	Temp       = TempOutput + Temp.substring(Temp.indexOf("\"") + 1);            	
            }
            TempOutput = "";
            while (!Temp.isEmpty())	{
        		if (Temp.indexOf("\n") > -1) {
                	TempOutput  = Temp.substring(0, Temp.indexOf("\n"));
                   	try {
                	    URL url = new URL("javascript:getXMLCode(\"" + TempOutput + "\")"); 
                		getAppletContext().showDocument(url); 
                	} catch (MalformedURLException e) {}
                	Temp = Temp.substring(Temp.indexOf("\n") + 1);                	
              	}	else {
                	TempOutput  = Temp;
                   	try {
                	    URL url = new URL("javascript:getXMLCode(\"" + TempOutput + "\")"); 
                		getAppletContext().showDocument(url); 
                	} catch (MalformedURLException e) {}
                	Temp = "";
	            }
        	}            

            	
        	// Code generation
            String Type = "OpenCL";
        	try {
         	    URL url = new URL("javascript:getImplementationCode(\"" + Type + "\")"); 
         		getAppletContext().showDocument(url); 
    		} catch (MalformedURLException e) {}
        	// Handed over once: the design is drawn again, and later repaints don't hand it over again
        	OpenCLCodeActive = false;
        	GraphicDrawingActive = true;
        	repaint();
		}
		// CUDA Flag true
		if (CUDACodeActiveFlag && !CUDACodeActive && CUDACodeActiveFlagValue)	{	      
			// Datastructer
	   		 NodeInformation[] NodesRecord   = new NodeInformation[1000];
	   		 // Copy nodes
			 for (int i=0; i<Number; i++){
	   			 	NodesRecord[i]                     = new NodeInformation();
	            	NodesRecord[i].CheckStatus         = NodeInformationRecord[i].CheckStatus;
	            	NodesRecord[i].LibraryModule       = NodeInformationRecord[i].LibraryModule;
	            	NodesRecord[i].Name                = NodeInformationRecord[i].Name;
	            	NodesRecord[i].NextElement         = NodeInformationRecord[i].NextElement;
	            	NodesRecord[i].Position[0]         = NodeInformationRecord[i].Position[0];
	            	NodesRecord[i].Position[1]         = NodeInformationRecord[i].Position[1];
	            	NodesRecord[i].Position[2]         = NodeInformationRecord[i].Position[2];
	            	NodesRecord[i].Position[3]         = NodeInformationRecord[i].Position[3];
	            	NodesRecord[i].Position[4]         = NodeInformationRecord[i].Position[4];
	            	NodesRecord[i].Position[5]         = NodeInformationRecord[i].Position[5];
	            	NodesRecord[i].Position[6]         = NodeInformationRecord[i].Position[6];	            	 
	            	NodesRecord[i].Position[7]         = NodeInformationRecord[i].Position[7];	            	 
	            	NodesRecord[i].PreviousElement     = NodeInformationRecord[i].PreviousElement;
	            	NodesRecord[i].Recusive            = NodeInformationRecord[i].Recusive;
	            	NodesRecord[i].Shape               = NodeInformationRecord[i].Shape;
	            	NodesRecord[i].Size[0]             = NodeInformationRecord[i].Size[0];
	            	NodesRecord[i].Size[1]             = NodeInformationRecord[i].Size[1];
	            	NodesRecord[i].Size[2]             = NodeInformationRecord[i].Size[2];
	            	NodesRecord[i].UpdatedNumber       = NodeInformationRecord[i].UpdatedNumber;
	            	NodesRecord[i].ConvolutionalIndicator              = NodeInformationRecord[i].ConvolutionalIndicator;
	            	NodesRecord[i].AWGNVariance              = NodeInformationRecord[i].AWGNVariance;
	            	NodesRecord[i].BitsLength              = NodeInformationRecord[i].BitsLength;
	            
	          }				 	
	   		 // Contest nodes
			 
			 int NodesNumber = Number;
	         for (int i=0; i<(NodesNumber); i++){
	        	// Link
	          	if (NodesRecord[i].Shape.indexOf("Link") == 0)	{
	        		  	// Element compensation before deleting link
	          		  	if( (NodesRecord[i].PreviousElement > -1) && (NodesRecord[i].NextElement  > -1))	{
	          		  		NodesRecord[NodesRecord[i].PreviousElement].NextElement = NodesRecord[i].NextElement;
	          		  		NodesRecord[NodesRecord[i].NextElement].PreviousElement = NodesRecord[i].PreviousElement;
	          		  	}
	          		  if( (NodesRecord[i].PreviousElement > -1) && (NodesRecord[i].NextElement  == -1))	{
	      		  			NodesRecord[NodesRecord[i].PreviousElement].NextElement = -1;
	      		  	}
	          		  if( (NodesRecord[i].PreviousElement == -1) && (NodesRecord[i].NextElement  > -1))	{
	      		  			NodesRecord[NodesRecord[i].NextElement].PreviousElement  = -1;
	          		  }
	          		  if ((NodesNumber > 1) && (i < (NodesNumber-1))) 
            	   		for (int j=i; j<(NodesNumber-1); j++){
            	   			NodesRecord[j]   = NodesRecord[j+1];
	            	   	  }
	          		NodesNumber--;
	          		// Element repositioning on the n level
	           		for (int j=0; j<NodesNumber; j++){
	           			if (NodesRecord[j].PreviousElement > i )	{
	           				NodesRecord[j].PreviousElement--;
	           			}
	           			if (NodesRecord[j].NextElement > i )	{
	           				NodesRecord[j].NextElement--;
	           			}
	          	 	}
	          	i=-1;
	          	}
	          }			  					 
	        int IndentIndex        = 1;
	        // Node transfer
	        int Direction       = 0;
	        XMLCode     = CLBMToXML(NodesRecord,IndentIndex,NodesNumber,Direction);          
	        // XML code editor scope
            String Temp       = XMLCode;
            String TempOutput = "";
            // Quotation mark replace
            while (Temp.indexOf("\"") > -1) {
            	TempOutput = Temp.substring(0, Temp.indexOf("\""));
            	TempOutput = TempOutput + " CLBM_QOUTE ";
            	Temp       = TempOutput + Temp.substring(Temp.indexOf("\"") + 1);            	
            }
            TempOutput = "";
            while (!Temp.isEmpty())	{
        		if (Temp.indexOf("\n") > -1) {
                	TempOutput  = Temp.substring(0, Temp.indexOf("\n"));
                   	try {
                	    URL url = new URL("javascript:getXMLCode(\"" + TempOutput + "\")"); 
                		getAppletContext().showDocument(url); 
                	} catch (MalformedURLException e) {}
                	Temp = Temp.substring(Temp.indexOf("\n") + 1);                	
              	}	else {
                	TempOutput  = Temp;
                   	try {
                	    URL url = new URL("javascript:getXMLCode(\"" + TempOutput + "\")"); 
                		getAppletContext().showDocument(url); 
                	} catch (MalformedURLException e) {}
                	Temp = "";
	            }
        	}            

            	
            // Hardware Code editor scope
            Temp       = CLBMHardwareModelCode;
            TempOutput = "";
            // Quotation mark replace
            while (Temp.indexOf("\"") > -1) {
            	TempOutput = Temp.substring(0, Temp.indexOf("\""));
            	TempOutput = TempOutput + " CLBM_QOUTE ";
            	Temp       = TempOutput + Temp.substring(Temp.indexOf("\"") + 1);            	
            }
            TempOutput = "";
            while (!Temp.isEmpty())	{
        		if (Temp.indexOf("\n") > -1) {
                	TempOutput  = Temp.substring(0, Temp.indexOf("\n"));
                   	try {
                	    URL url = new URL("javascript:getXMLHardwareCode(\"" + TempOutput + "\")"); 
                		getAppletContext().showDocument(url); 
                	} catch (MalformedURLException e) {}
                	Temp = Temp.substring(Temp.indexOf("\n") + 1);                	
              	}	else {
                	TempOutput  = Temp;
                   	try {
                	    URL url = new URL("javascript:getXMLHardwareCode(\"" + TempOutput + "\")"); 
                		getAppletContext().showDocument(url); 
                	} catch (MalformedURLException e) {}
                	Temp = "";
	            }
        	} 
        	// Code generation
            String Type = "CUDA";
        	try {
         	    URL url = new URL("javascript:getImplementationCode(\"" + Type + "\")"); 
         		getAppletContext().showDocument(url); 
    		} catch (MalformedURLException e) {}
        	// Handed over once: the design is drawn again, and later repaints don't hand it over again
        	CUDACodeActiveFlagValue = false;
        	GraphicDrawingActive = true;
        	repaint();
		}
		
		// C Plus Plus
		if (CPlusCodeActive)	{	      
		    // Other repaints stop
			CLBMCodeActive = false;
			GraphicDrawingActive = false;
			XMLCodeActive = false;
			MatlabCodeActive = false;
			CCodeActive = false;
			ModulatorActive = false;
			SimpleRadioActive = false;      
			// Datastructer
	   		 NodeInformation[] NodesRecord   = new NodeInformation[1000];
	   		 // Copy nodes
			 for (int i=0; i<Number; i++){
	   			 	NodesRecord[i]                     = new NodeInformation();
	            	NodesRecord[i].CheckStatus         = NodeInformationRecord[i].CheckStatus;
	            	NodesRecord[i].LibraryModule       = NodeInformationRecord[i].LibraryModule;
	            	NodesRecord[i].Name                = NodeInformationRecord[i].Name;
	            	NodesRecord[i].NextElement         = NodeInformationRecord[i].NextElement;
	            	NodesRecord[i].Position[0]         = NodeInformationRecord[i].Position[0];
	            	NodesRecord[i].Position[1]         = NodeInformationRecord[i].Position[1];
	            	NodesRecord[i].Position[2]         = NodeInformationRecord[i].Position[2];
	            	NodesRecord[i].Position[3]         = NodeInformationRecord[i].Position[3];
	            	NodesRecord[i].Position[4]         = NodeInformationRecord[i].Position[4];
	            	NodesRecord[i].Position[5]         = NodeInformationRecord[i].Position[5];
	            	NodesRecord[i].Position[6]         = NodeInformationRecord[i].Position[6];	            	 
	            	NodesRecord[i].Position[7]         = NodeInformationRecord[i].Position[7];	            	 
	            	NodesRecord[i].PreviousElement     = NodeInformationRecord[i].PreviousElement;
	            	NodesRecord[i].Recusive            = NodeInformationRecord[i].Recusive;
	            	NodesRecord[i].Shape               = NodeInformationRecord[i].Shape;
	            	NodesRecord[i].Size[0]             = NodeInformationRecord[i].Size[0];
	            	NodesRecord[i].Size[1]             = NodeInformationRecord[i].Size[1];
	            	NodesRecord[i].Size[2]             = NodeInformationRecord[i].Size[2];
	            	NodesRecord[i].UpdatedNumber       = NodeInformationRecord[i].UpdatedNumber;
	            	NodesRecord[i].ConvolutionalIndicator              = NodeInformationRecord[i].ConvolutionalIndicator;
	            	NodesRecord[i].AWGNVariance              = NodeInformationRecord[i].AWGNVariance;
	            	NodesRecord[i].BitsLength              = NodeInformationRecord[i].BitsLength;
            
	          }				 	
	   		 // Contest nodes
			 
			 int NodesNumber = Number;
	         for (int i=0; i<(NodesNumber); i++){
	        	// Link
	          	if (NodesRecord[i].Shape.indexOf("Link") == 0)	{
	        		  	// Element compensation before deleting link
	          		  	if( (NodesRecord[i].PreviousElement > -1) && (NodesRecord[i].NextElement  > -1))	{
	          		  		NodesRecord[NodesRecord[i].PreviousElement].NextElement = NodesRecord[i].NextElement;
	          		  		NodesRecord[NodesRecord[i].NextElement].PreviousElement = NodesRecord[i].PreviousElement;
	          		  	}
	          		  if( (NodesRecord[i].PreviousElement > -1) && (NodesRecord[i].NextElement  == -1))	{
	      		  			NodesRecord[NodesRecord[i].PreviousElement].NextElement = -1;
	      		  	}
	          		  if( (NodesRecord[i].PreviousElement == -1) && (NodesRecord[i].NextElement  > -1))	{
	      		  			NodesRecord[NodesRecord[i].NextElement].PreviousElement  = -1;
	          		  }
	          		  if ((NodesNumber > 1) && (i < (NodesNumber-1))) 
            	   		for (int j=i; j<(NodesNumber-1); j++){
            	   			NodesRecord[j]   = NodesRecord[j+1];
	            	   	  }
	          		NodesNumber--;
	          		// Element repositioning on the n level
	           		for (int j=0; j<NodesNumber; j++){
	           			if (NodesRecord[j].PreviousElement > i )	{
	           				NodesRecord[j].PreviousElement--;
	           			}
	           			if (NodesRecord[j].NextElement > i )	{
	           				NodesRecord[j].NextElement--;
	           			}
	          	 	}
	          	i=-1;
	          	}
	          }			  					 
	        int IndentIndex        = 1;
	        // Node transfer
	        int Direction       = 0;
	        XMLCode     = CLBMToXML(NodesRecord,IndentIndex,NodesNumber,Direction);          
	        // XML code editor scope
            String Temp       = XMLCode;
            String TempOutput = "";
            // Quotation mark replace
            while (Temp.indexOf("\"") > -1) {
            	TempOutput = Temp.substring(0, Temp.indexOf("\""));
            	TempOutput = TempOutput + " CLBM_QOUTE ";
            	Temp       = TempOutput + Temp.substring(Temp.indexOf("\"") + 1);            	
            }
            TempOutput = "";
            while (!Temp.isEmpty())	{
        		if (Temp.indexOf("\n") > -1) {
                	TempOutput  = Temp.substring(0, Temp.indexOf("\n"));
                   	try {
                	    URL url = new URL("javascript:getXMLCode(\"" + TempOutput + "\")"); 
                		getAppletContext().showDocument(url); 
                	} catch (MalformedURLException e) {}
                	Temp = Temp.substring(Temp.indexOf("\n") + 1);                	
              	}	else {
                	TempOutput  = Temp;
                   	try {
                	    URL url = new URL("javascript:getXMLCode(\"" + TempOutput + "\")"); 
                		getAppletContext().showDocument(url); 
                	} catch (MalformedURLException e) {}
                	Temp = "";
	            }
        	}            

            	
        	// Code generation
            String Type = "C++";
        	try {
         	    URL url = new URL("javascript:getImplementationCode(\"" + Type + "\")"); 
         		getAppletContext().showDocument(url); 
    		} catch (MalformedURLException e) {}
        	// Handed over once: the design is drawn again, and later repaints don't hand it over again
        	CPlusCodeActive = false;
        	GraphicDrawingActive = true;
        	repaint();
		}
		// CLBM Hardware Modeling
		if (CLBMHardwareModeling)	{	
			CLBMHardwareModeling = false;
			GraphicDrawingActive = true;
            CLBMHardwareModelingInterfaceShow = new CLBMHardwareModelingInterface(new JFrame(),this);   
            CLBMHardwareModelingInterfaceShow.show();
		}// CLBM Hardware
		if (CLBMHardwareCodeActive)	{	
            TextOutput               = new TextOutputDialog(new JFrame(),this);   
            TextOutput.show();
            // Close Text Output Interface
            CLBMHardwareCodeActive               = false;
            GraphicDrawingActive         = true;        
		}// Example Modulator
		// The example replaces the design and is built from slot 0 on.
		if (ModulatorActive)	{	      
		    // Other repaints stop
			CLBMCodeActive = false;
			GraphicDrawingActive = false;
			XMLCodeActive = false;
			MatlabCodeActive = false;
			CCodeActive = false;
			CPlusCodeActive = false;
			GraphicDrawingActive = true;      
			ModulatorActive = false;
			SimpleRadioActive = false; 
			// Delete Existing Diagram
	     	Number                 = 0;
			// Open Example Modulator Diagram
			OpenExampleModulator();
			// Repaint Section
	        repaint();
		}// Example Modulator
		// Simple Radio
		if (SimpleRadioActive)	{	      
		    // Other repaints stop
			CLBMCodeActive = false;
			GraphicDrawingActive = false;
			XMLCodeActive = false;
			MatlabCodeActive = false;
			CCodeActive = false;
			CPlusCodeActive = false;
			GraphicDrawingActive = true;    
			ModulatorActive = false;
			SimpleRadioActive = false; 
			// Delete Existing Diagram
	     	Number                 = 0;
			// Open Simple Radio Diagram
			OpenSimpleRadio();
			// Repaint Section
	        repaint();
		}// Simple Radio
		
		// Shown on the first paint only.
		if (ShowInitialWindow)	{   
			// Initial Window
	        RehostingUserInterfaceShow.show();
            ShowInitialWindow = false;
            
        }
		
		
		
	} //Paint Function Section	

   protected void processMouseEvent(MouseEvent e) {
      // All mouse input for the drawing area goes through here. A click selects, renames or
      // configures a node. A press on a palette icon adds a node. A drag moves or resizes. A move
      // finds the border to resize. A release takes out nodes outside the drawing area and ends
      // the gesture.
      int type = e.getID();
      if (type == MouseEvent.MOUSE_CLICKED)
      {  if (Number > 0)
         {  FlagSizeModified = -1;
            LinkCount = 0;
            int i;
            if (FlagSelected > -1) {
            FlagSelected = -1;}
            // A second click within 500 ms takes the double-click branch, which renames or
            // configures. The first click of the pair has already run the single-click branch.
            if ( Math.abs(LastMouseClickedTime-e.getWhen())<500)
            { SelectedTurnIndicationDouble++;

               double xCoordinate = e.getX();
               double yCoordinate = e.getY();
               
               int j = 0;
               // There is no Link test in this loop, so a double click on a Link renames and
               // configures nothing.
               for (i = 0; i <Number; i++)
               {  if (NodeInformationRecord[i].Shape.indexOf("Thing") == 0)
                  {  double xOrigin = NodeInformationRecord[i].Position[0] + NodeInformationRecord[i].Size[0]/2;
                     double yOrigin = NodeInformationRecord[i].Position[1] + NodeInformationRecord[i].Size[1]/2;
                     double xSize = NodeInformationRecord[i].Size[0]/2.0;
                     double ySize = NodeInformationRecord[i].Size[1]/2.0;
                     // A point is inside the ellipse when ((x-cx)/a)^2 + ((y-cy)/b)^2 < 1, with a
                     // and b the half axes. For a Thing at (100,100), 80 by 40, the centre is
                     // (140,120), a is 40 and b is 20; a click at (160,120) gives 0.25, which is
                     // inside.
                     if ( Math.abs((xCoordinate - xOrigin)*(xCoordinate - xOrigin)/(xSize*xSize)+(yCoordinate - yOrigin)*(yCoordinate - yOrigin)/(ySize*ySize))<1)
                     {  SelectedSet[j] = i;
                        j++;
                     }
                  }
                  //Action
                  if (NodeInformationRecord[i].Shape.indexOf("Action") == 0)
                  {  double xOrigin = NodeInformationRecord[i].Position[0];
                     double yOrigin = NodeInformationRecord[i].Position[1];
                     double xSize = NodeInformationRecord[i].Size[0];
                     double ySize = NodeInformationRecord[i].Size[0]/3.0;
                     // Action hit: between the top and bottom edges and between the two sides. The
                     // sides have slope -1 because they run s/3 across over s/3 down, so x plus y
                     // offsets bound them exactly.
                     boolean Condition1 = (yCoordinate>(yOrigin-ySize/2));
                     boolean Condition2 = (yCoordinate<(yOrigin+ySize/2));
                     boolean Condition3 = ( ((xCoordinate-xOrigin+2*xSize/3) + (yCoordinate - yOrigin -ySize/2)) > 0);
                     boolean Condition4 = ( ((xCoordinate-xOrigin-1*xSize/3) + (yCoordinate - yOrigin - ySize/2)) < 0);
                     if (Condition1 && Condition2 && Condition3 && Condition4)
                     {  SelectedSet[j] = i;
                        j++;
                     }
                  }
                  //Place
                  if (NodeInformationRecord[i].Shape.indexOf("Place") == 0)
                  {  double xCorner = NodeInformationRecord[i].Position[0];
                     double yCorner = NodeInformationRecord[i].Position[1];
                     double xSize = NodeInformationRecord[i].Size[0];
                     double ySize = NodeInformationRecord[i].Size[1];
                     boolean Condition1 = xCoordinate>xCorner;
                     boolean Condition2 = xCoordinate<(xCorner+xSize);
                     boolean Condition3 = yCoordinate>yCorner;
                     boolean Condition4 = yCoordinate<(yCorner+ySize);
                     if (Condition1 && Condition2 && Condition3 && Condition4)
                     {  SelectedSet[j] = i;
                        j++;
                     }
                  }
                  //Path
                  if (NodeInformationRecord[i].Shape.indexOf("Path") == 0)
                  {  double xOrigin = NodeInformationRecord[i].Position[0];
                     double yOrigin = NodeInformationRecord[i].Position[1];
                     double xSize = NodeInformationRecord[i].Size[0];
                     double ySize = NodeInformationRecord[i].Size[1];
                     double hSize = NodeInformationRecord[i].Size[2];
                     // Path hit: right of the left edge, between top and bottom, and left of both
                     // horn edges. For 60, 40, 10 at (200,200), the point (235,195) gives -2.5 and
                     // -7.5 on the horn tests, so it is inside.
                     boolean Condition1 = (xCoordinate>(xOrigin - 0.5 * xSize));
                     boolean Condition2 = (yCoordinate>(yOrigin - 0.5 * ySize));
                     boolean Condition3 = (yCoordinate<(yOrigin + 0.5 * ySize));
                     boolean Condition4 = (((xCoordinate - xOrigin - xSize/2 - hSize- 2*(yCoordinate - yOrigin) * hSize/ySize )<0));
                     boolean Condition5 = (((xCoordinate - xOrigin - xSize/2 - hSize + 2*(yCoordinate - yOrigin) * hSize/ySize )<0));
                     if ( Condition1 && Condition2 && Condition3 && Condition4 && Condition5)
                     {  SelectedSet[j] = i;
                        j++;
                     }
                  }
                  //Cause
                  if (NodeInformationRecord[i].Shape.indexOf("Cause") == 0)
                  {  double xOrigin = NodeInformationRecord[i].Position[0];
                     double yOrigin = NodeInformationRecord[i].Position[1];
                     double xSize = NodeInformationRecord[i].Size[0]/2.0;
                     double ySize = NodeInformationRecord[i].Size[0]/2.0;
                     // Cause hit: |dx| + |dy| < Size[0]/2, split into the diamond's four sides.
                     boolean Condition1 = ( ( (xCoordinate - xOrigin +  xSize) + xSize*(yCoordinate - yOrigin)/ySize) > 0 );
                     boolean Condition2 = ( ( (xCoordinate - xOrigin -  xSize) - xSize*(yCoordinate - yOrigin)/ySize) < 0 );
                     boolean Condition3 = ( ( (xCoordinate - xOrigin +  xSize) - xSize*(yCoordinate - yOrigin)/ySize) > 0 );
                     boolean Condition4 = ( ( (xCoordinate - xOrigin -  xSize) + xSize*(yCoordinate - yOrigin)/ySize) < 0 );
                     if (Condition1 && Condition2 && Condition3 && Condition4)
                     {  SelectedSet[j] = i;
                        j++;
                     }
                  }
                  }
                  if (j > 0)
                  {  FlagSelected = SelectedSet[SelectedTurnIndicationDouble % j];
                     NodeInformationRecord[FlagSelected].CheckStatus = true;
                     for (int k = 0; k < FlagSelected; k++)
                     {  NodeInformationRecord[k].CheckStatus = false;
                     }
                     for (int k = FlagSelected + 1; k < Number; k++)
                     {  NodeInformationRecord[k].CheckStatus = false;
                     }
                  }
                  
                  if (FlagSelected > -1)
                  {  if (NodeInformationRecord[FlagSelected].LibraryModule == false)
                     {  NodeInformationRecord[FlagSelected].Name = java.util.Objects.requireNonNullElse(JOptionPane.showInputDialog(this, "Please provide a new name: ", (NodeInformationRecord[FlagSelected].Name)), NodeInformationRecord[FlagSelected].Name);
                     }
                     else
                     {  if (NodeInformationRecord[FlagSelected].Name.indexOf("Convolutional Encoder") == 0)
                        {  ConvolutionalEncoderConfigure = new ConvolutionalEncoder(new JFrame(), this);
                           ConvolutionalEncoderConfigure.show();
                        }
                        if (NodeInformationRecord[FlagSelected].Name.indexOf("CRC Encoder") == 0)
                        {  CRCEncoderConfigure = new CRCEncoder(new JFrame(), this);
                           CRCEncoderConfigure.show();
                        }
                        if (NodeInformationRecord[FlagSelected].Name.indexOf("AWGN Channel") == 0)
                        {  AWGNChannelConfigure = new AWGNChannel(new JFrame(), this);
                           AWGNChannelConfigure.show();
                        }
                        if (NodeInformationRecord[FlagSelected].Name.indexOf("Modulator") == 0)
                        {  ModulatorConfigure = new Modulator(new JFrame(), this);
                           ModulatorConfigure.show();
                        }
                        if (NodeInformationRecord[FlagSelected].Name.indexOf("Bits Generator") == 0)
                        {  BitsGeneratorConfigure = new BitsGenerator(new JFrame(), this);
                           BitsGeneratorConfigure.show();
                        }
                     }
                     // The node is left unselected after the dialog.
                     NodeInformationRecord[FlagSelected].CheckStatus = false;
                     FlagSelected = -1;
                  }
                  if (FlagSelected == -1)
                  {  for (int k = 0; k < Number; k++)
                     {  NodeInformationRecord[k].CheckStatus = false;
                     }
                  }
               }
         
            
            else
            {
            SelectedTurnIndication++;
            double xCoordinate = e.getX();
            double yCoordinate = e.getY();
            
            
            int j = 0;
               for (i = 0; i <Number; i++)
               {  if (NodeInformationRecord[i].Shape.indexOf("Thing") == 0)
                  {  double xOrigin = NodeInformationRecord[i].Position[0] + NodeInformationRecord[i].Size[0]/2;
                     double yOrigin = NodeInformationRecord[i].Position[1] + NodeInformationRecord[i].Size[1]/2;
                     double xSize = NodeInformationRecord[i].Size[0]/2.0;
                     double ySize = NodeInformationRecord[i].Size[1]/2.0;
                     if ( Math.abs((xCoordinate - xOrigin)*(xCoordinate - xOrigin)/(xSize*xSize)+(yCoordinate - yOrigin)*(yCoordinate - yOrigin)/(ySize*ySize))<1)
                     {  SelectedSet[j] = i;
                        j++;
                     }
                  }
                  //Action
                  if (NodeInformationRecord[i].Shape.indexOf("Action") == 0)
                  {  double xOrigin = NodeInformationRecord[i].Position[0];
                     double yOrigin = NodeInformationRecord[i].Position[1];
                     double xSize = NodeInformationRecord[i].Size[0];
                     double ySize = NodeInformationRecord[i].Size[0]/3.0;
                     boolean Condition1 = (yCoordinate>(yOrigin-ySize/2));
                     boolean Condition2 = (yCoordinate<(yOrigin+ySize/2));
                     boolean Condition3 = ( ((xCoordinate-xOrigin+2*xSize/3) + (yCoordinate - yOrigin -ySize/2)) > 0);
                     boolean Condition4 = ( ((xCoordinate-xOrigin-1*xSize/3) + (yCoordinate - yOrigin - ySize/2)) < 0);
                     if (Condition1 && Condition2 && Condition3 && Condition4)
                     {  SelectedSet[j] = i;
                        j++;
                     }
                  }
                  //Place
                  if (NodeInformationRecord[i].Shape.indexOf("Place") == 0)
                  {  double xCorner = NodeInformationRecord[i].Position[0];
                     double yCorner = NodeInformationRecord[i].Position[1];
                     double xSize = NodeInformationRecord[i].Size[0];
                     double ySize = NodeInformationRecord[i].Size[1];
                     boolean Condition1 = xCoordinate>xCorner;
                     boolean Condition2 = xCoordinate<(xCorner+xSize);
                     boolean Condition3 = yCoordinate>yCorner;
                     boolean Condition4 = yCoordinate<(yCorner+ySize);
                     if (Condition1 && Condition2 && Condition3 && Condition4)
                     {  SelectedSet[j] = i;
                        j++;
                     }
                  }
                  //Path
                  if (NodeInformationRecord[i].Shape.indexOf("Path") == 0)
                  {  double xOrigin = NodeInformationRecord[i].Position[0];
                     double yOrigin = NodeInformationRecord[i].Position[1];
                     double xSize = NodeInformationRecord[i].Size[0];
                     double ySize = NodeInformationRecord[i].Size[1];
                     double hSize = NodeInformationRecord[i].Size[2];
                     boolean Condition1 = (xCoordinate>(xOrigin - 0.5 * xSize));
                     boolean Condition2 = (yCoordinate>(yOrigin - 0.5 * ySize));
                     boolean Condition3 = (yCoordinate<(yOrigin + 0.5 * ySize));
                     boolean Condition4 = (((xCoordinate - xOrigin - xSize/2 - hSize- 2*(yCoordinate - yOrigin) * hSize/ySize )<0));
                     boolean Condition5 = (((xCoordinate - xOrigin - xSize/2 - hSize + 2*(yCoordinate - yOrigin) * hSize/ySize )<0));
                     if ( Condition1 && Condition2 && Condition3 && Condition4 && Condition5)
                     {  SelectedSet[j] = i;
                        j++;
                     }
                  }
                  //Cause
                  if (NodeInformationRecord[i].Shape.indexOf("Cause") == 0)
                  {  double xOrigin = NodeInformationRecord[i].Position[0];
                     double yOrigin = NodeInformationRecord[i].Position[1];
                     double xSize = NodeInformationRecord[i].Size[0]/2.0;
                     double ySize = NodeInformationRecord[i].Size[0]/2.0;
                     boolean Condition1 = ( ( (xCoordinate - xOrigin +  xSize) + xSize*(yCoordinate - yOrigin)/ySize) > 0 );
                     boolean Condition2 = ( ( (xCoordinate - xOrigin -  xSize) - xSize*(yCoordinate - yOrigin)/ySize) < 0 );
                     boolean Condition3 = ( ( (xCoordinate - xOrigin +  xSize) - xSize*(yCoordinate - yOrigin)/ySize) > 0 );
                     boolean Condition4 = ( ( (xCoordinate - xOrigin -  xSize) + xSize*(yCoordinate - yOrigin)/ySize) < 0 );
                     if (Condition1 && Condition2 && Condition3 && Condition4)
                     {  SelectedSet[j] = i;
                        j++;
                     }
                  }
                  //Link
                  if (NodeInformationRecord[i].Shape.indexOf("Link") == 0)
                  {  
                     // TempCondition lets a Link enter SelectedSet once, even when the cursor is
                     // near more than one of its three segments.
                     boolean TempCondition = true;
                     
                     double xLeftUpper = NodeInformationRecord[i].Position[0];
                     double yLeftUpper = NodeInformationRecord[i].Position[1];
                     double xRightBottom = NodeInformationRecord[i].Position[2];
                     double yRightBottom = NodeInformationRecord[i].Position[3];
                      
                     // A point is near a segment when the cross product is within ±1000. That
                     // value is distance times segment length, so the tolerance shrinks as the
                     // segment grows: 10 px on a 100 px segment. The box test keeps the point
                     // within 10 px of the segment's ends.
                     boolean Condition1 = ( ( (yCoordinate - yLeftUpper)*(xRightBottom - xLeftUpper) - (yRightBottom - yLeftUpper)*(xCoordinate - xLeftUpper)) < 1000 );
                     boolean Condition2 = ( ( (yCoordinate - yLeftUpper)*(xRightBottom - xLeftUpper) - (yRightBottom - yLeftUpper)*(xCoordinate - xLeftUpper)) > -1000 );
                     if (Condition1 && Condition2 &&
                      xCoordinate > Math.min(xLeftUpper, xRightBottom) - 10 && xCoordinate < Math.max(xLeftUpper, xRightBottom) + 10 &&
                      yCoordinate > Math.min(yLeftUpper, yRightBottom) - 10 && yCoordinate < Math.max(yLeftUpper, yRightBottom) + 10)
                     {  SelectedSet[j] = i;
                        j++;
                        TempCondition = false;
                     }
                     
                     xLeftUpper = NodeInformationRecord[i].Position[2];
                     yLeftUpper = NodeInformationRecord[i].Position[3];
                     xRightBottom = NodeInformationRecord[i].Position[4];
                     yRightBottom = NodeInformationRecord[i].Position[5];
                     Condition1 = ( ( (yCoordinate - yLeftUpper)*(xRightBottom - xLeftUpper) - (yRightBottom - yLeftUpper)*(xCoordinate - xLeftUpper)) < 1000 );
                     Condition2 = ( ( (yCoordinate - yLeftUpper)*(xRightBottom - xLeftUpper) - (yRightBottom - yLeftUpper)*(xCoordinate - xLeftUpper)) > -1000 );
                     if (TempCondition  && Condition1 && Condition2 &&
                      xCoordinate > Math.min(xLeftUpper, xRightBottom) - 10 && xCoordinate < Math.max(xLeftUpper, xRightBottom) + 10  &&
                      yCoordinate > Math.min(yLeftUpper, yRightBottom) - 10 && yCoordinate < Math.max(yLeftUpper, yRightBottom) + 10 )
                     {  SelectedSet[j] = i;
                        j++;
                        TempCondition = false;
                     }
                     
                     xLeftUpper = NodeInformationRecord[i].Position[4];
                     yLeftUpper = NodeInformationRecord[i].Position[5];
                     xRightBottom = NodeInformationRecord[i].Position[6];
                     yRightBottom = NodeInformationRecord[i].Position[7];
                     Condition1 = ( ( (yCoordinate - yLeftUpper)*(xRightBottom - xLeftUpper) - (yRightBottom - yLeftUpper)*(xCoordinate - xLeftUpper)) < 1000 );
                     Condition2 = ( ( (yCoordinate - yLeftUpper)*(xRightBottom - xLeftUpper) - (yRightBottom - yLeftUpper)*(xCoordinate - xLeftUpper)) > -1000 );
                     if (TempCondition  && Condition1 && Condition2 &&
                      xCoordinate > Math.min(xLeftUpper, xRightBottom) - 10 && xCoordinate < Math.max(xLeftUpper, xRightBottom) + 10  &&
                      yCoordinate > Math.min(yLeftUpper, yRightBottom) - 10 && yCoordinate < Math.max(yLeftUpper, yRightBottom) + 10 )
                     {  SelectedSet[j] = i;
                        j++;
                        TempCondition = false;
                     }
                  }
                  }
                  if (j > 0)
                  {  FlagSelected = SelectedSet[SelectedTurnIndication % j];
                     // Toggles the chosen node's mark and clears every other mark. If that leaves
                     // the node unmarked, nothing is selected.
                     NodeInformationRecord[FlagSelected].CheckStatus = !NodeInformationRecord[FlagSelected].CheckStatus;
                     for (int k = 0; k < FlagSelected; k++)
                     {  NodeInformationRecord[k].CheckStatus = false;
                     }
                     for (int k = FlagSelected + 1; k < Number; k++)
                     {  NodeInformationRecord[k].CheckStatus = false;
                     }
                     if (NodeInformationRecord[FlagSelected].CheckStatus == false) {
                     FlagSelected = -1;}
                  }
                  if (FlagSelected == -1)
                  {  for (int k = 0; k < Number; k++)
                     {  NodeInformationRecord[k].CheckStatus = false;
                     }
                  }
            }
         }
         LastMouseClickedTime = e.getWhen();
         LinkCount = 0;
         repaint();
      }
      
      if (type == MouseEvent.MOUSE_DRAGGED)
      {  if (Number > 0)
         {  int i;
            //Modify the size of the selected element
            if (FlagSizeModified > -1)
            {  //Thing
               // Resizing follows the cursor: each step adds the cursor's move since the last
               // step.
               if (NodeInformationRecord[FlagSizeModified].Shape.indexOf("Thing") == 0)
               {  NodeInformationRecord[FlagSizeModified].Size[0] = NodeInformationRecord[FlagSizeModified].Size[0] + e.getX() - xCurrentPosition;
                  NodeInformationRecord[FlagSizeModified].Size[1] = NodeInformationRecord[FlagSizeModified].Size[1] + e.getY() - yCurrentPosition;
                  xCurrentPosition = e.getX();
                  yCurrentPosition = e.getY();
               }
               //Action
               if (NodeInformationRecord[FlagSizeModified].Shape.indexOf("Action") == 0)
               {  NodeInformationRecord[FlagSizeModified].Size[0] = NodeInformationRecord[FlagSizeModified].Size[0] + e.getX() - xCurrentPosition;
                  // Action and Cause have one size, so both the x and the y move go into Size[0]:
                  // moving 3 right and 2 down grows it by 5.
                  NodeInformationRecord[FlagSizeModified].Size[0] = NodeInformationRecord[FlagSizeModified].Size[0] + e.getY() - yCurrentPosition;
                  xCurrentPosition = e.getX();
                  yCurrentPosition = e.getY();
               }
               //Path
               if (NodeInformationRecord[FlagSizeModified].Shape.indexOf("Path") == 0)
               {  if (FlagHornModified == true)
                  {  NodeInformationRecord[FlagSizeModified].Size[2] = NodeInformationRecord[FlagSizeModified].Size[2] + e.getX() - xCurrentPosition;
                     
                     // Only the x move changes the horn. y is still stored so the next step starts
                     // from here.
                     xCurrentPosition = e.getX();
                     yCurrentPosition = e.getY();
                  }
                  else
                  {  NodeInformationRecord[FlagSizeModified].Size[0] = NodeInformationRecord[FlagSizeModified].Size[0] + e.getX() - xCurrentPosition;
                     NodeInformationRecord[FlagSizeModified].Size[1] = NodeInformationRecord[FlagSizeModified].Size[1] + e.getY() - yCurrentPosition;
                     xCurrentPosition = e.getX();
                     yCurrentPosition = e.getY();
                  }
               }
               //Place
               if (NodeInformationRecord[FlagSizeModified].Shape.indexOf("Place") == 0)
               {  NodeInformationRecord[FlagSizeModified].Size[0] = NodeInformationRecord[FlagSizeModified].Size[0] + e.getX() - xCurrentPosition;
                  NodeInformationRecord[FlagSizeModified].Size[1] = NodeInformationRecord[FlagSizeModified].Size[1] + e.getY() - yCurrentPosition;
                  xCurrentPosition = e.getX();
                  yCurrentPosition = e.getY();
               }
               //Cause
               if (NodeInformationRecord[FlagSizeModified].Shape.indexOf("Cause") == 0)
               {  NodeInformationRecord[FlagSizeModified].Size[0] = NodeInformationRecord[FlagSizeModified].Size[0] + e.getX() - xCurrentPosition;
                  NodeInformationRecord[FlagSizeModified].Size[0] = NodeInformationRecord[FlagSizeModified].Size[0] + e.getY() - yCurrentPosition;
                  xCurrentPosition = e.getX();
                  yCurrentPosition = e.getY();
               }
               if (NodeInformationRecord[FlagSizeModified].Shape.indexOf("Link") == 0)
               {  if (LinkCount == 0)
                  {  LinkCount = 1;
                     // Squared distances from the cursor to the four points. The nearest point is
                     // the one moved for the rest of this drag; on a tie the later test wins, so
                     // the higher-numbered point is moved.
                     double EudeanDistance1 = Math.abs(NodeInformationRecord[FlagSizeModified].Position[0] - e.getX())*Math.abs(NodeInformationRecord[FlagSizeModified].Position[0] - e.getX()) + Math.abs(NodeInformationRecord[FlagSizeModified].Position[1] - e.getY())*Math.abs(NodeInformationRecord[FlagSizeModified].Position[1] - e.getY());
                     double EudeanDistance2 = Math.abs(NodeInformationRecord[FlagSizeModified].Position[2] - e.getX())*Math.abs(NodeInformationRecord[FlagSizeModified].Position[2] - e.getX()) + Math.abs(NodeInformationRecord[FlagSizeModified].Position[3] - e.getY())*Math.abs(NodeInformationRecord[FlagSizeModified].Position[3] - e.getY());
                     double EudeanDistance3 = Math.abs(NodeInformationRecord[FlagSizeModified].Position[4] - e.getX())*Math.abs(NodeInformationRecord[FlagSizeModified].Position[4] - e.getX()) + Math.abs(NodeInformationRecord[FlagSizeModified].Position[5] - e.getY())*Math.abs(NodeInformationRecord[FlagSizeModified].Position[5] - e.getY());
                     double EudeanDistance4 = Math.abs(NodeInformationRecord[FlagSizeModified].Position[6] - e.getX())*Math.abs(NodeInformationRecord[FlagSizeModified].Position[6] - e.getX()) + Math.abs(NodeInformationRecord[FlagSizeModified].Position[7] - e.getY())*Math.abs(NodeInformationRecord[FlagSizeModified].Position[7] - e.getY());
                     if ( (EudeanDistance1 <= EudeanDistance2) && (EudeanDistance1 <= EudeanDistance3) && (EudeanDistance1 <= EudeanDistance4) )
                     {  LinkEndSelection = 1;}
                     if ( (EudeanDistance2 <= EudeanDistance1) && (EudeanDistance2 <= EudeanDistance3) && (EudeanDistance2 <= EudeanDistance4) )
                     {  LinkEndSelection = 2;}
                     if ( (EudeanDistance3 <= EudeanDistance1) && (EudeanDistance3 <= EudeanDistance2) && (EudeanDistance3 <= EudeanDistance4) )
                     {  LinkEndSelection = 3;}
                     if ( (EudeanDistance4 <= EudeanDistance1) && (EudeanDistance4 <= EudeanDistance2) && (EudeanDistance4 <= EudeanDistance3) )
                     {  LinkEndSelection = 4;}
                  }
                  if(LinkEndSelection == 1)
                  {  if (NodeInformationRecord[FlagSizeModified].PreviousElement > -1)
                     {  NodeInformationRecord[NodeInformationRecord[FlagSizeModified].PreviousElement].NextElement = -1;
                        NodeInformationRecord[FlagSizeModified].PreviousElement = -1;
                     }
                     NodeInformationRecord[FlagSizeModified].Position[0] = NodeInformationRecord[FlagSizeModified].Position[0] + e.getX() - xCurrentPosition;
                     NodeInformationRecord[FlagSizeModified].Position[1] = NodeInformationRecord[FlagSizeModified].Position[1] + e.getY() - yCurrentPosition;
                     //Link to other sub elements
                     
                     {  FlagLinkFront = false;
                        double xCoordinate = NodeInformationRecord[FlagSizeModified].Position[0];
                        double yCoordinate = NodeInformationRecord[FlagSizeModified].Position[1];
                        // Joins the start to the first Path or Cause, in record order, whose
                        // outline it lies on. The Link becomes that node's NextElement and the
                        // node becomes the Link's PreviousElement.
                        for (int NumberIndex = 0; NumberIndex < Number; NumberIndex++)
                        {  if (NodeInformationRecord[NumberIndex].Shape.indexOf("Path") == 0)
                           {  double xOrigin = NodeInformationRecord[NumberIndex].Position[0];
                              double yOrigin = NodeInformationRecord[NumberIndex].Position[1];
                              double xSize = NodeInformationRecord[NumberIndex].Size[0];
                              double ySize = NodeInformationRecord[NumberIndex].Size[1];
                              double hSize = NodeInformationRecord[NumberIndex].Size[2];
                              // On the Path's outline means within 1 px of the left, top or bottom
                              // edge, or on a horn edge where the slope test allows an error of 1.
                              boolean Condition1 = (Math.abs(xCoordinate - xOrigin + 0.5 * xSize) <1) && (Math.abs(yCoordinate - yOrigin ) < 0.5 * ySize);
                              boolean Condition2 = (Math.abs(yCoordinate - yOrigin + 0.5 * ySize) <1) && ( Math.abs(xCoordinate - xOrigin)< 0.5 * xSize);
                              boolean Condition3 = (Math.abs(yCoordinate - yOrigin - 0.5 * ySize) <1) && ( Math.abs(xCoordinate - xOrigin)< 0.5 * xSize);
                              boolean Condition4 = (Math.abs(xCoordinate - xOrigin - 0.5 * xSize - 0.5*hSize)<0.5*hSize) &&
                                                   (Math.abs((xCoordinate - xOrigin - xSize/2 - hSize)/(yCoordinate - yOrigin) - 2 * hSize/ySize)<1);
                              boolean Condition5 = (Math.abs(xCoordinate - xOrigin - 0.5 * xSize - 0.5*hSize)<0.5*hSize) &&
                                                   (Math.abs((xCoordinate - xOrigin - xSize/2 - hSize)/(yCoordinate - yOrigin) + 2 * hSize/ySize)<1);
                              
                              if (Condition1 || Condition2 || Condition3 || Condition4 || Condition5)
                              {  NodeInformationRecord[FlagSizeModified].PreviousElement = NumberIndex;
                                 NodeInformationRecord[NumberIndex].NextElement = FlagSizeModified;
                                 FlagLinkFront = true;
                                 break;
                              }
                           }
                           if (NodeInformationRecord[NumberIndex].Shape.indexOf("Cause") == 0)
                           {  double xOrigin = NodeInformationRecord[NumberIndex].Position[0];
                              double yOrigin = NodeInformationRecord[NumberIndex].Position[1];
                              double xSize = NodeInformationRecord[NumberIndex].Size[0]/2.0;
                              double ySize = NodeInformationRecord[NumberIndex].Size[0]/2.0;
                              
                              //Front Elements of the Cause
                              boolean Condition1 = ((Math.abs(xCoordinate - xOrigin + 0.5 * xSize) <0.5 * xSize)  &&
                                                  (Math.abs((xCoordinate - xOrigin + xSize)/(yCoordinate - yOrigin) + xSize/ySize)< 0.1));
                              boolean Condition2 = ((Math.abs(xCoordinate - xOrigin - 0.5 * xSize) <0.5 * xSize)  &&
                                                  (Math.abs((xCoordinate - xOrigin - xSize)/(yCoordinate - yOrigin) - xSize/ySize)< 0.1));
                              boolean Condition3 = ((Math.abs(xCoordinate - xOrigin + 0.5 * xSize) <0.5 * xSize)  &&
                                                  (Math.abs((xCoordinate - xOrigin + xSize)/(yCoordinate - yOrigin) - xSize/ySize)< 0.1));
                              boolean Condition4 = ((Math.abs(xCoordinate - xOrigin - 0.5 * xSize) <0.5 * xSize)  &&
                                                  (Math.abs((xCoordinate - xOrigin - xSize)/(yCoordinate - yOrigin) + xSize/ySize)< 0.1));
                              
                              // On one of the diamond's sides means x within that half of the
                              // diamond and dx/dy within 0.1 of the side's slope. Level with the
                              // centre dy is 0 and the ratio is infinite or NaN, so the left and
                              // right corners themselves do not join.
                              if (Condition1 || Condition2 || Condition3 || Condition4)
                              {  NodeInformationRecord[FlagSizeModified].PreviousElement = NumberIndex;
                                 NodeInformationRecord[NumberIndex].NextElement = FlagSizeModified;
                                 FlagLinkFront = true;
                                 break;
                              }
                           }
                        }
                     }
                     
                     
                  }
                  if (LinkEndSelection == 2)
                  {  NodeInformationRecord[FlagSizeModified].Position[2] = NodeInformationRecord[FlagSizeModified].Position[2] + e.getX() - xCurrentPosition;
                     NodeInformationRecord[FlagSizeModified].Position[3] = NodeInformationRecord[FlagSizeModified].Position[3] + e.getY() - yCurrentPosition;
                  }
                  if (LinkEndSelection == 3)
                  {  NodeInformationRecord[FlagSizeModified].Position[4] = NodeInformationRecord[FlagSizeModified].Position[4] + e.getX() - xCurrentPosition;
                     NodeInformationRecord[FlagSizeModified].Position[5] = NodeInformationRecord[FlagSizeModified].Position[5] + e.getY() - yCurrentPosition;
                  }
                  if(LinkEndSelection == 4)
                  {  if (NodeInformationRecord[FlagSizeModified].NextElement > -1)
                     {  NodeInformationRecord[NodeInformationRecord[FlagSizeModified].NextElement].PreviousElement = -1;
                        NodeInformationRecord[FlagSizeModified].NextElement = -1;
                     }
                     NodeInformationRecord[FlagSizeModified].Position[6] = NodeInformationRecord[FlagSizeModified].Position[6] + e.getX() - xCurrentPosition;
                     NodeInformationRecord[FlagSizeModified].Position[7] = NodeInformationRecord[FlagSizeModified].Position[7] + e.getY() - yCurrentPosition;
                     //Link to other sub elements
                     
                     {  FlagLinkEnd = false;
                        double xCoordinate = NodeInformationRecord[FlagSizeModified].Position[6];
                        double yCoordinate = NodeInformationRecord[FlagSizeModified].Position[7];
                        for (int NumberIndex = 0; NumberIndex < Number; NumberIndex++)
                        {  if (NodeInformationRecord[NumberIndex].Shape.indexOf("Path") == 0)
                           {  double xOrigin = NodeInformationRecord[NumberIndex].Position[0];
                              double yOrigin = NodeInformationRecord[NumberIndex].Position[1];
                              double xSize = NodeInformationRecord[NumberIndex].Size[0];
                              double ySize = NodeInformationRecord[NumberIndex].Size[1];
                              double hSize = NodeInformationRecord[NumberIndex].Size[2];
                              boolean Condition1 = (Math.abs(xCoordinate - xOrigin + 0.5 * xSize) <1) && (Math.abs(yCoordinate - yOrigin ) < 0.5 * ySize);
                              boolean Condition2 = (Math.abs(yCoordinate - yOrigin + 0.5 * ySize) <1) && ( Math.abs(xCoordinate - xOrigin)< 0.5 * xSize);
                              boolean Condition3 = (Math.abs(yCoordinate - yOrigin - 0.5 * ySize) <1) && ( Math.abs(xCoordinate - xOrigin)< 0.5 * xSize);
                              boolean Condition4 = (Math.abs(xCoordinate - xOrigin - 0.5 * xSize - 0.5*hSize)<0.5*hSize) &&
                                                   (Math.abs((xCoordinate - xOrigin - xSize/2 - hSize)/(yCoordinate - yOrigin) - 2 * hSize/ySize)<1);
                              boolean Condition5 = (Math.abs(xCoordinate - xOrigin - 0.5 * xSize - 0.5*hSize)<0.5*hSize) &&
                                                   (Math.abs((xCoordinate - xOrigin - xSize/2 - hSize)/(yCoordinate - yOrigin) + 2 * hSize/ySize)<1);
                              
                              if (Condition1 || Condition2 || Condition3 || Condition4 || Condition5)
                              {  NodeInformationRecord[FlagSizeModified].NextElement = NumberIndex;
                                 NodeInformationRecord[NumberIndex].PreviousElement = FlagSizeModified;
                                 FlagLinkEnd = true;
                                 break;
                              }
                           }
                           if (NodeInformationRecord[NumberIndex].Shape.indexOf("Cause") == 0)
                           {  
                              double xOrigin = NodeInformationRecord[NumberIndex].Position[0];
                              double yOrigin = NodeInformationRecord[NumberIndex].Position[1];
                              double xSize = NodeInformationRecord[NumberIndex].Size[0]/2.0;
                              double ySize = NodeInformationRecord[NumberIndex].Size[0]/2.0;
                              
                              //Front Elements of the Cause
                              boolean Condition1 = ((Math.abs(xCoordinate - xOrigin + 0.5 * xSize) <0.5 * xSize)  &&
                                                  (Math.abs((xCoordinate - xOrigin + xSize)/(yCoordinate - yOrigin) + xSize/ySize)< 0.1));
                              boolean Condition2 = ((Math.abs(xCoordinate - xOrigin - 0.5 * xSize) <0.5 * xSize)  &&
                                                  (Math.abs((xCoordinate - xOrigin - xSize)/(yCoordinate - yOrigin) - xSize/ySize)< 0.1));
                              boolean Condition3 = ((Math.abs(xCoordinate - xOrigin + 0.5 * xSize) <0.5 * xSize)  &&
                                                  (Math.abs((xCoordinate - xOrigin + xSize)/(yCoordinate - yOrigin) - xSize/ySize)< 0.1));
                              boolean Condition4 = ((Math.abs(xCoordinate - xOrigin - 0.5 * xSize) <0.5 * xSize)  &&
                                                  (Math.abs((xCoordinate - xOrigin - xSize)/(yCoordinate - yOrigin) + xSize/ySize)< 0.1));
                              
                              if (Condition1 || Condition2 || Condition3 || Condition4)
                              {  NodeInformationRecord[FlagSizeModified].NextElement = NumberIndex;
                                 NodeInformationRecord[NumberIndex].PreviousElement = FlagSizeModified;
                                 FlagLinkEnd = true;
                                 break;
                              }
                           }
                        }
                     }
                     
                     
                  }
                  
                  // Stored after all four cases, so every case measured from the same last point.
                  xCurrentPosition = e.getX();
                  yCurrentPosition = e.getY();
               }
            }
           
            //Drag the selecte element; if none is selected, choose one at first
            if(FlagDragged == -1 && FlagSizeModified == -1 && FlagSelected == -1)
            {  int j = 0;
               // Counts drag starts made with nothing selected. With j nodes under the cursor
               // DraggedSet[counter % j] is taken, so repeated drags on a stack reach each node in
               // turn.
               DraggedTurnIndication++;
               for (i = 0; i <Number; i++)
               {  double xCoordinate = e.getX();
                  double yCoordinate = e.getY();
                  
                  if (NodeInformationRecord[i].Shape.indexOf("Thing") == 0)
                  {  double xOrigin = NodeInformationRecord[i].Position[0] + NodeInformationRecord[i].Size[0]/2;
                     double yOrigin = NodeInformationRecord[i].Position[1] + NodeInformationRecord[i].Size[1]/2;
                     double xSize = NodeInformationRecord[i].Size[0]/2.0;
                     double ySize = NodeInformationRecord[i].Size[1]/2.0;
                     if ((xCoordinate - xOrigin)*(xCoordinate - xOrigin)/(xSize*xSize)+(yCoordinate - yOrigin)*(yCoordinate - yOrigin)/(ySize*ySize)<1)
                     {
                        xCurrentPosition = e.getX();
                        yCurrentPosition = e.getY();
                        DraggedSet[j] = i;
                        j++;
                     }
                  }
                  //Action
                  if (NodeInformationRecord[i].Shape.indexOf("Action") == 0)
                  {  double xOrigin = NodeInformationRecord[i].Position[0];
                     double yOrigin = NodeInformationRecord[i].Position[1];
                     double xSize = NodeInformationRecord[i].Size[0];
                     double ySize = NodeInformationRecord[i].Size[0]/3.0;
                     boolean Condition1 = (yCoordinate>(yOrigin-ySize/2));
                     boolean Condition2 = (yCoordinate<(yOrigin+ySize/2));
                     boolean Condition3 = ( ((xCoordinate-xOrigin+2*xSize/3) + (yCoordinate - yOrigin -ySize/2)) > 0);
                     boolean Condition4 = ( ((xCoordinate-xOrigin-1*xSize/3) + (yCoordinate - yOrigin - ySize/2)) < 0);
                     if (Condition1 && Condition2 && Condition3 && Condition4)
                     {  
                        xCurrentPosition = e.getX();
                        yCurrentPosition = e.getY();
                        DraggedSet[j] = i;
                        j++;
                     }
                  }
                  //Place
                  if (NodeInformationRecord[i].Shape.indexOf("Place") == 0)
                  {  double xCorner = NodeInformationRecord[i].Position[0];
                     double yCorner = NodeInformationRecord[i].Position[1];
                     double xSize = NodeInformationRecord[i].Size[0];
                     double ySize = NodeInformationRecord[i].Size[1];
                     boolean Condition1 = xCoordinate>xCorner;
                     boolean Condition2 = xCoordinate<(xCorner+xSize);
                     boolean Condition3 = yCoordinate>yCorner;
                     boolean Condition4 = yCoordinate<(yCorner+ySize);
                     if (Condition1 && Condition2 && Condition3 && Condition4)
                     {  
                        xCurrentPosition = e.getX();
                        yCurrentPosition = e.getY();
                        DraggedSet[j] = i;
                        j++;
                     }
                  }
                  //Path
                  if (NodeInformationRecord[i].Shape.indexOf("Path") == 0)
                  {  double xOrigin = NodeInformationRecord[i].Position[0];
                     double yOrigin = NodeInformationRecord[i].Position[1];
                     double xSize = NodeInformationRecord[i].Size[0];
                     double ySize = NodeInformationRecord[i].Size[1];
                     double hSize = NodeInformationRecord[i].Size[2];
                     boolean Condition1 = (xCoordinate>(xOrigin - 0.5 * xSize));
                     boolean Condition2 = (yCoordinate>(yOrigin - 0.5 * ySize));
                     boolean Condition3 = (yCoordinate<(yOrigin + 0.5 * ySize));
                     boolean Condition4 = (((xCoordinate - xOrigin - xSize/2 - hSize- 2*(yCoordinate - yOrigin) * hSize/ySize )<0));
                     boolean Condition5 = (((xCoordinate - xOrigin - xSize/2 - hSize + 2*(yCoordinate - yOrigin) * hSize/ySize )<0));
                     if ( Condition1 && Condition2 && Condition3 && Condition4 && Condition5)
                     {  
                        xCurrentPosition = e.getX();
                        yCurrentPosition = e.getY();
                        DraggedSet[j] = i;
                        j++;
                     }
                  }
                  //Cause
                  if (NodeInformationRecord[i].Shape.indexOf("Cause") == 0)
                  {  double xOrigin = NodeInformationRecord[i].Position[0];
                     double yOrigin = NodeInformationRecord[i].Position[1];
                     double xSize = NodeInformationRecord[i].Size[0]/2.0;
                     double ySize = NodeInformationRecord[i].Size[0]/2.0;
                     boolean Condition1 = ( ( (xCoordinate - xOrigin +  xSize) + xSize*(yCoordinate - yOrigin)/ySize) > 0 );
                     boolean Condition2 = ( ( (xCoordinate - xOrigin -  xSize) - xSize*(yCoordinate - yOrigin)/ySize) < 0 );
                     boolean Condition3 = ( ( (xCoordinate - xOrigin +  xSize) - xSize*(yCoordinate - yOrigin)/ySize) > 0 );
                     boolean Condition4 = ( ( (xCoordinate - xOrigin -  xSize) + xSize*(yCoordinate - yOrigin)/ySize) < 0 );
                     if (Condition1 && Condition2 && Condition3 && Condition4)
                     {  
                        xCurrentPosition = e.getX();
                        yCurrentPosition = e.getY();
                        DraggedSet[j] = i;
                        j++;
                     }
                  }
                  //Link
                  if (NodeInformationRecord[i].Shape.indexOf("Link") == 0)
                  {  boolean TempCondition = true;
                     double xLeftUpper = NodeInformationRecord[i].Position[0];
                     // A Link is grabbed inside the box of any of its segments, widened up and
                     // down by the arrow's half-width Size[1] and by 5 px on every side.
                     double yLeftUpper = NodeInformationRecord[i].Position[1]-NodeInformationRecord[i].Size[1];
                     double xRightBottom = NodeInformationRecord[i].Position[2];
                     double yRightBottom = NodeInformationRecord[i].Position[3]+NodeInformationRecord[i].Size[1];
                      
                     boolean Condition1 = (xCoordinate > Math.min(xLeftUpper, xRightBottom) - 5);
                     boolean Condition2 = (xCoordinate < Math.max(xLeftUpper, xRightBottom) + 5);
                     boolean Condition3 = (yCoordinate > Math.min(yLeftUpper, yRightBottom) - 5);
                     boolean Condition4 = (yCoordinate < Math.max(yLeftUpper, yRightBottom) + 5);
                     
                     if (Condition1 && Condition2 && Condition3 && Condition4)
                     {  xCurrentPosition = e.getX();
                        yCurrentPosition = e.getY();
                        DraggedSet[j] = i;
                        j++;
                        TempCondition = false;
                     }
                     
                     xLeftUpper = NodeInformationRecord[i].Position[2];
                     yLeftUpper = NodeInformationRecord[i].Position[3]-NodeInformationRecord[i].Size[1];
                     xRightBottom = NodeInformationRecord[i].Position[4];
                     yRightBottom = NodeInformationRecord[i].Position[5]+NodeInformationRecord[i].Size[1];
                     
                     Condition1 = (xCoordinate > Math.min(xLeftUpper, xRightBottom) - 5);
                     Condition2 = (xCoordinate < Math.max(xLeftUpper, xRightBottom) + 5);
                     Condition3 = (yCoordinate > Math.min(yLeftUpper, yRightBottom) - 5);
                     Condition4 = (yCoordinate < Math.max(yLeftUpper, yRightBottom) + 5);
                     
                     if (TempCondition && Condition1 && Condition2 && Condition3 && Condition4)
                     {  xCurrentPosition = e.getX();
                        yCurrentPosition = e.getY();
                        DraggedSet[j] = i;
                        j++;
                        TempCondition = false;
                     }
                     
                     xLeftUpper = NodeInformationRecord[i].Position[4];
                     yLeftUpper = NodeInformationRecord[i].Position[5]-NodeInformationRecord[i].Size[1];
                     xRightBottom = NodeInformationRecord[i].Position[6];
                     yRightBottom = NodeInformationRecord[i].Position[7]+NodeInformationRecord[i].Size[1];
                     
                     Condition1 = (xCoordinate > Math.min(xLeftUpper, xRightBottom) - 5);
                     Condition2 = (xCoordinate < Math.max(xLeftUpper, xRightBottom) + 5);
                     Condition3 = (yCoordinate > Math.min(yLeftUpper, yRightBottom) - 5);
                     Condition4 = (yCoordinate < Math.max(yLeftUpper, yRightBottom) + 5);
                     
                     if (TempCondition && Condition1 && Condition2 && Condition3 && Condition4)
                     {  xCurrentPosition = e.getX();
                        yCurrentPosition = e.getY();
                        DraggedSet[j] = i;
                        j++;
                        TempCondition = false;
                     }
                  }
                  
               }
               if (j > 0)
               {  FlagDragged = DraggedSet[DraggedTurnIndication % j];
               }
            }

            //Drag the selected element when the cursor is on it; otherwise deselect it
            if (FlagSelected > -1 && FlagSizeModified == -1)
            {  double xCoordinate = e.getX();
               double yCoordinate = e.getY();
               if (NodeInformationRecord[FlagSelected].Shape.indexOf("Thing") == 0)
               {  double xOrigin = NodeInformationRecord[FlagSelected].Position[0] + NodeInformationRecord[FlagSelected].Size[0]/2;
                  double yOrigin = NodeInformationRecord[FlagSelected].Position[1] + NodeInformationRecord[FlagSelected].Size[1]/2;
                  double xSize = NodeInformationRecord[FlagSelected].Size[0]/2.0;
                  double ySize = NodeInformationRecord[FlagSelected].Size[1]/2.0;
                  if ((xCoordinate - xOrigin)*(xCoordinate - xOrigin)/(xSize*xSize)+(yCoordinate - yOrigin)*(yCoordinate - yOrigin)/(ySize*ySize)<1)
                  {  xCurrentPosition = e.getX();
                     yCurrentPosition = e.getY();
                     FlagDragged = FlagSelected;
                  }
               }
               //Action
               if (NodeInformationRecord[FlagSelected].Shape.indexOf("Action") == 0)
               {  double xOrigin = NodeInformationRecord[FlagSelected].Position[0];
                  double yOrigin = NodeInformationRecord[FlagSelected].Position[1];
                  double xSize = NodeInformationRecord[FlagSelected].Size[0];
                  double ySize = NodeInformationRecord[FlagSelected].Size[0]/3.0;
                  boolean Condition1 = (yCoordinate>(yOrigin-ySize/2));
                  boolean Condition2 = (yCoordinate<(yOrigin+ySize/2));
                  boolean Condition3 = ( ((xCoordinate-xOrigin+2*xSize/3) + (yCoordinate - yOrigin -ySize/2)) > 0);
                  boolean Condition4 = ( ((xCoordinate-xOrigin-1*xSize/3) + (yCoordinate - yOrigin - ySize/2)) < 0);
                  if (Condition1 && Condition2 && Condition3 && Condition4)
                  {  xCurrentPosition = e.getX();
                     yCurrentPosition = e.getY();
                     FlagDragged = FlagSelected;
                  }
               }
               //Place
               if (NodeInformationRecord[FlagSelected].Shape.indexOf("Place") == 0)
               {  double xCorner = NodeInformationRecord[FlagSelected].Position[0];
                  double yCorner = NodeInformationRecord[FlagSelected].Position[1];
                  double xSize = NodeInformationRecord[FlagSelected].Size[0];
                  double ySize = NodeInformationRecord[FlagSelected].Size[1];
                  boolean Condition1 = xCoordinate>xCorner;
                  boolean Condition2 = xCoordinate<(xCorner+xSize);
                  boolean Condition3 = yCoordinate>yCorner;
                  boolean Condition4 = yCoordinate<(yCorner+ySize);
                  if (Condition1 && Condition2 && Condition3 && Condition4)
                  {  xCurrentPosition = e.getX();
                     yCurrentPosition = e.getY();
                     FlagDragged = FlagSelected;
                  }
               }
               //Path
               if (NodeInformationRecord[FlagSelected].Shape.indexOf("Path") == 0)
               {  double xOrigin = NodeInformationRecord[FlagSelected].Position[0];
                  double yOrigin = NodeInformationRecord[FlagSelected].Position[1];
                  double xSize = NodeInformationRecord[FlagSelected].Size[0];
                  double ySize = NodeInformationRecord[FlagSelected].Size[1];
                  double hSize = NodeInformationRecord[FlagSelected].Size[2];
                  boolean Condition1 = (xCoordinate>(xOrigin - 0.5 * xSize));
                  boolean Condition2 = (yCoordinate>(yOrigin - 0.5 * ySize));
                  boolean Condition3 = (yCoordinate<(yOrigin + 0.5 * ySize));
                  boolean Condition4 = (((xCoordinate - xOrigin - xSize/2 - hSize- 2*(yCoordinate - yOrigin) * hSize/ySize )<0));
                  boolean Condition5 = (((xCoordinate - xOrigin - xSize/2 - hSize + 2*(yCoordinate - yOrigin) * hSize/ySize )<0));
                  if ( Condition1 && Condition2 && Condition3 && Condition4 && Condition5)
                  {  xCurrentPosition = e.getX();
                     yCurrentPosition = e.getY();
                     FlagDragged = FlagSelected;
                  }
               }
               //Cause
               if (NodeInformationRecord[FlagSelected].Shape.indexOf("Cause") == 0)
               {  double xOrigin = NodeInformationRecord[FlagSelected].Position[0];
                  double yOrigin = NodeInformationRecord[FlagSelected].Position[1];
                  double xSize = NodeInformationRecord[FlagSelected].Size[0]/2.0;
                  double ySize = NodeInformationRecord[FlagSelected].Size[0]/2.0;
                  boolean Condition1 = ( ( (xCoordinate - xOrigin +  xSize) + xSize*(yCoordinate - yOrigin)/ySize) > 0 );
                  boolean Condition2 = ( ( (xCoordinate - xOrigin -  xSize) - xSize*(yCoordinate - yOrigin)/ySize) < 0 );
                  boolean Condition3 = ( ( (xCoordinate - xOrigin +  xSize) - xSize*(yCoordinate - yOrigin)/ySize) > 0 );
                  boolean Condition4 = ( ( (xCoordinate - xOrigin -  xSize) + xSize*(yCoordinate - yOrigin)/ySize) < 0 );
                  if (Condition1 && Condition2 && Condition3 && Condition4)
                  {  xCurrentPosition = e.getX();
                     yCurrentPosition = e.getY();
                     FlagDragged = FlagSelected;
                  }
               }
               //Link
               if (NodeInformationRecord[FlagSelected].Shape.indexOf("Link") == 0)
               {  boolean TempCondition = true;
                  double xLeftUpper = NodeInformationRecord[FlagSelected].Position[0];
                  double yLeftUpper = NodeInformationRecord[FlagSelected].Position[1]-NodeInformationRecord[FlagSelected].Size[1];
                  double xRightBottom = NodeInformationRecord[FlagSelected].Position[2];
                  double yRightBottom = NodeInformationRecord[FlagSelected].Position[3]+NodeInformationRecord[FlagSelected].Size[1];
                  
                  boolean Condition1 = (xCoordinate > Math.min(xLeftUpper, xRightBottom) - 5);
                  boolean Condition2 = (xCoordinate < Math.max(xLeftUpper, xRightBottom) + 5);
                  boolean Condition3 = (yCoordinate > Math.min(yLeftUpper, yRightBottom) - 5);
                  boolean Condition4 = (yCoordinate < Math.max(yLeftUpper, yRightBottom) + 5);
                  
                  if (Condition1 && Condition2 && Condition3 && Condition4)
                  {  xCurrentPosition = e.getX();
                     yCurrentPosition = e.getY();
                     FlagDragged = FlagSelected;
                     TempCondition = false;
                  }
                  
                  xLeftUpper = NodeInformationRecord[FlagSelected].Position[2];
                  yLeftUpper = NodeInformationRecord[FlagSelected].Position[3]-NodeInformationRecord[FlagSelected].Size[1];
                  xRightBottom = NodeInformationRecord[FlagSelected].Position[4];
                  yRightBottom = NodeInformationRecord[FlagSelected].Position[5]+NodeInformationRecord[FlagSelected].Size[1];
                  
                  Condition1 = (xCoordinate > Math.min(xLeftUpper, xRightBottom) - 5);
                  Condition2 = (xCoordinate < Math.max(xLeftUpper, xRightBottom) + 5);
                  Condition3 = (yCoordinate > Math.min(yLeftUpper, yRightBottom) - 5);
                  Condition4 = (yCoordinate < Math.max(yLeftUpper, yRightBottom) + 5);
                  
                  if (TempCondition && Condition1 && Condition2 && Condition3 && Condition4)
                  {  xCurrentPosition = e.getX();
                     yCurrentPosition = e.getY();
                     FlagDragged = FlagSelected;
                     TempCondition = false;
                  }
                  
                  xLeftUpper = NodeInformationRecord[FlagSelected].Position[4];
                  yLeftUpper = NodeInformationRecord[FlagSelected].Position[5]-NodeInformationRecord[FlagSelected].Size[1];
                  xRightBottom = NodeInformationRecord[FlagSelected].Position[6];
                  yRightBottom = NodeInformationRecord[FlagSelected].Position[7]+NodeInformationRecord[FlagSelected].Size[1];
                  
                  Condition1 = (xCoordinate > Math.min(xLeftUpper, xRightBottom) - 5);
                  Condition2 = (xCoordinate < Math.max(xLeftUpper, xRightBottom) + 5);
                  Condition3 = (yCoordinate > Math.min(yLeftUpper, yRightBottom) - 5);
                  Condition4 = (yCoordinate < Math.max(yLeftUpper, yRightBottom) + 5);
                  
                  if (TempCondition && Condition1 && Condition2 && Condition3 && Condition4)
                  {  xCurrentPosition = e.getX();
                     yCurrentPosition = e.getY();
                     FlagDragged = FlagSelected;
                     TempCondition = false;
                  }
               }
               if (FlagDragged == -1)
               {   NodeInformationRecord[FlagSelected].CheckStatus = false;
                  FlagSelected = -1;
               }
            }

            if (FlagDragged > -1 && FlagSizeModified == -1)
            {//All elements
            if (NodeInformationRecord[FlagDragged].Shape.indexOf("Link") == 0)
            {//link elements
               // Offsets of the other three points from the start, taken before the start moves,
               // so the whole Link moves and keeps its shape.
               int xDifference1 = NodeInformationRecord[FlagDragged].Position[2] - NodeInformationRecord[FlagDragged].Position[0];
               int yDifference1 = NodeInformationRecord[FlagDragged].Position[3] - NodeInformationRecord[FlagDragged].Position[1];
               
               int xDifference2 = NodeInformationRecord[FlagDragged].Position[4] - NodeInformationRecord[FlagDragged].Position[0];
               int yDifference2 = NodeInformationRecord[FlagDragged].Position[5] - NodeInformationRecord[FlagDragged].Position[1];
               
               int xDifference3 = NodeInformationRecord[FlagDragged].Position[6] - NodeInformationRecord[FlagDragged].Position[0];
               int yDifference3 = NodeInformationRecord[FlagDragged].Position[7] - NodeInformationRecord[FlagDragged].Position[1];
               
               
               
               NodeInformationRecord[FlagDragged].Position[0] = NodeInformationRecord[FlagDragged].Position[0] + e.getX() - xCurrentPosition;
               NodeInformationRecord[FlagDragged].Position[1] = NodeInformationRecord[FlagDragged].Position[1] + e.getY() - yCurrentPosition;
               
               NodeInformationRecord[FlagDragged].Position[2] = xDifference1 + NodeInformationRecord[FlagDragged].Position[0];
               NodeInformationRecord[FlagDragged].Position[3] = yDifference1 + NodeInformationRecord[FlagDragged].Position[1];
               
               NodeInformationRecord[FlagDragged].Position[4] = xDifference2 + NodeInformationRecord[FlagDragged].Position[0];
               NodeInformationRecord[FlagDragged].Position[5] = yDifference2 + NodeInformationRecord[FlagDragged].Position[1];
               
               NodeInformationRecord[FlagDragged].Position[6] = xDifference3 + NodeInformationRecord[FlagDragged].Position[0];
               NodeInformationRecord[FlagDragged].Position[7] = yDifference3 + NodeInformationRecord[FlagDragged].Position[1];
               
               xCurrentPosition = e.getX();
               yCurrentPosition = e.getY();
            }
            else
               {
               NodeInformationRecord[FlagDragged].Position[0] = NodeInformationRecord[FlagDragged].Position[0] + e.getX() - xCurrentPosition;
               NodeInformationRecord[FlagDragged].Position[1] = NodeInformationRecord[FlagDragged].Position[1] + e.getY() - yCurrentPosition;

               // A Path or Cause carries the Links joined to it. The Link that is its NextElement
               // starts on it, so that Link's start (0,1) moves; the Link that is its
               // PreviousElement ends on it, so that Link's end (6,7) moves.
               if (    (NodeInformationRecord[FlagDragged].Shape.indexOf("Path") == 0 || NodeInformationRecord[FlagDragged].Shape.indexOf("Cause") == 0) &&
                        NodeInformationRecord[FlagDragged].NextElement > -1 && NodeInformationRecord[FlagDragged].PreviousElement > -1)
               {  NodeInformationRecord[NodeInformationRecord[FlagDragged].NextElement].Position[0] = NodeInformationRecord[NodeInformationRecord[FlagDragged].NextElement].Position[0] + e.getX() - xCurrentPosition;
                  NodeInformationRecord[NodeInformationRecord[FlagDragged].NextElement].Position[1] = NodeInformationRecord[NodeInformationRecord[FlagDragged].NextElement].Position[1] + e.getY() - yCurrentPosition;
               
                  NodeInformationRecord[NodeInformationRecord[FlagDragged].PreviousElement].Position[6] = NodeInformationRecord[NodeInformationRecord[FlagDragged].PreviousElement].Position[6] + e.getX() - xCurrentPosition;
                  NodeInformationRecord[NodeInformationRecord[FlagDragged].PreviousElement].Position[7] = NodeInformationRecord[NodeInformationRecord[FlagDragged].PreviousElement].Position[7] + e.getY() - yCurrentPosition;
               }
               
               if (    (NodeInformationRecord[FlagDragged].Shape.indexOf("Path") == 0 || NodeInformationRecord[FlagDragged].Shape.indexOf("Cause") == 0) &&
                        NodeInformationRecord[FlagDragged].NextElement > -1 && NodeInformationRecord[FlagDragged].PreviousElement <= -1)
               {  NodeInformationRecord[NodeInformationRecord[FlagDragged].NextElement].Position[0] = NodeInformationRecord[NodeInformationRecord[FlagDragged].NextElement].Position[0] + e.getX() - xCurrentPosition;
                  NodeInformationRecord[NodeInformationRecord[FlagDragged].NextElement].Position[1] = NodeInformationRecord[NodeInformationRecord[FlagDragged].NextElement].Position[1] + e.getY() - yCurrentPosition;
               }
               if (    (NodeInformationRecord[FlagDragged].Shape.indexOf("Path") == 0 || NodeInformationRecord[FlagDragged].Shape.indexOf("Cause") == 0) &&
                        NodeInformationRecord[FlagDragged].NextElement == -1 && NodeInformationRecord[FlagDragged].PreviousElement > -1)
               {  NodeInformationRecord[NodeInformationRecord[FlagDragged].PreviousElement].Position[6] = NodeInformationRecord[NodeInformationRecord[FlagDragged].PreviousElement].Position[6] + e.getX() - xCurrentPosition;
                  NodeInformationRecord[NodeInformationRecord[FlagDragged].PreviousElement].Position[7] = NodeInformationRecord[NodeInformationRecord[FlagDragged].PreviousElement].Position[7] + e.getY() - yCurrentPosition;
               }
               xCurrentPosition = e.getX();
               yCurrentPosition = e.getY();
            }
           
            
            // Cleared on every drag step, and set again below only when an end of a dragged Link
            // lands on a node.
            FlagLinkFront = false;
            FlagLinkEnd = false;
            
            if (NodeInformationRecord[FlagDragged].Shape.indexOf("Link") == 0)
            {  double xCoordinate = NodeInformationRecord[FlagDragged].Position[0];
               double yCoordinate = NodeInformationRecord[FlagDragged].Position[1];
            
               // A dragged Link loses both joins, and then each end may join whatever Path or
               // Cause it now lies on.
               if (NodeInformationRecord[FlagDragged].PreviousElement > -1 && NodeInformationRecord[FlagDragged].NextElement > -1 )
               {  NodeInformationRecord[NodeInformationRecord[FlagDragged].PreviousElement].NextElement = -1;
                  NodeInformationRecord[FlagDragged].PreviousElement = -1;
                  NodeInformationRecord[NodeInformationRecord[FlagDragged].NextElement].PreviousElement = -1;
                  NodeInformationRecord[FlagDragged].NextElement = -1;
               }
               if (NodeInformationRecord[FlagDragged].PreviousElement > -1 && NodeInformationRecord[FlagDragged].NextElement == -1 )
               {  NodeInformationRecord[NodeInformationRecord[FlagDragged].PreviousElement].NextElement = -1;
                  NodeInformationRecord[FlagDragged].PreviousElement = -1;
               }
               if (NodeInformationRecord[FlagDragged].PreviousElement == -1 && NodeInformationRecord[FlagDragged].NextElement > -1 )
               {  NodeInformationRecord[NodeInformationRecord[FlagDragged].NextElement].PreviousElement = -1;
                  NodeInformationRecord[FlagDragged].NextElement = -1;
               }
               for (int NumberIndex = 0; NumberIndex < Number; NumberIndex++)
                        {  if (NodeInformationRecord[NumberIndex].Shape.indexOf("Path") == 0)
                           {  double xOrigin = NodeInformationRecord[NumberIndex].Position[0];
                              double yOrigin = NodeInformationRecord[NumberIndex].Position[1];
                              double xSize = NodeInformationRecord[NumberIndex].Size[0];
                              double ySize = NodeInformationRecord[NumberIndex].Size[1];
                              double hSize = NodeInformationRecord[NumberIndex].Size[2];
                              boolean Condition1 = (Math.abs(xCoordinate - xOrigin + 0.5 * xSize) <1) && (Math.abs(yCoordinate - yOrigin ) < 0.5 * ySize);
                              boolean Condition2 = (Math.abs(yCoordinate - yOrigin + 0.5 * ySize) <1) && ( Math.abs(xCoordinate - xOrigin)< 0.5 * xSize);
                              boolean Condition3 = (Math.abs(yCoordinate - yOrigin - 0.5 * ySize) <1) && ( Math.abs(xCoordinate - xOrigin)< 0.5 * xSize);
                              boolean Condition4 = (Math.abs(xCoordinate - xOrigin - 0.5 * xSize - 0.5*hSize)<0.5*hSize) &&
                                                   (Math.abs((xCoordinate - xOrigin - xSize/2 - hSize)/(yCoordinate - yOrigin) - 2 * hSize/ySize)<1);
                              boolean Condition5 = (Math.abs(xCoordinate - xOrigin - 0.5 * xSize - 0.5*hSize)<0.5*hSize) &&
                                                   (Math.abs((xCoordinate - xOrigin - xSize/2 - hSize)/(yCoordinate - yOrigin) + 2 * hSize/ySize)<1);
                              
                              if (Condition1 || Condition2 || Condition3 || Condition4 || Condition5)
                              {  NodeInformationRecord[FlagDragged].PreviousElement = NumberIndex;
                                 NodeInformationRecord[NumberIndex].NextElement = FlagDragged;
                                 FlagLinkFront = true;
                                 break;
                              }
                           }
                           if (NodeInformationRecord[NumberIndex].Shape.indexOf("Cause") == 0)
                           {  double xOrigin = NodeInformationRecord[NumberIndex].Position[0];
                              double yOrigin = NodeInformationRecord[NumberIndex].Position[1];
                              double xSize = NodeInformationRecord[NumberIndex].Size[0]/2.0;
                              double ySize = NodeInformationRecord[NumberIndex].Size[0]/2.0;
                              
                              //Front Elements of the Cause
                              boolean Condition1 = ((Math.abs(xCoordinate - xOrigin + 0.5 * xSize) <0.5 * xSize)  &&
                                                  (Math.abs((xCoordinate - xOrigin + xSize)/(yCoordinate - yOrigin) + xSize/ySize)< 0.1));
                              boolean Condition2 = ((Math.abs(xCoordinate - xOrigin - 0.5 * xSize) <0.5 * xSize)  &&
                                                  (Math.abs((xCoordinate - xOrigin - xSize)/(yCoordinate - yOrigin) - xSize/ySize)< 0.1));
                              boolean Condition3 = ((Math.abs(xCoordinate - xOrigin + 0.5 * xSize) <0.5 * xSize)  &&
                                                  (Math.abs((xCoordinate - xOrigin + xSize)/(yCoordinate - yOrigin) - xSize/ySize)< 0.1));
                              boolean Condition4 = ((Math.abs(xCoordinate - xOrigin - 0.5 * xSize) <0.5 * xSize)  &&
                                                  (Math.abs((xCoordinate - xOrigin - xSize)/(yCoordinate - yOrigin) + xSize/ySize)< 0.1));
                              
                              if (Condition1 || Condition2 || Condition3 || Condition4)
                              {  NodeInformationRecord[FlagDragged].PreviousElement = NumberIndex;
                                 NodeInformationRecord[NumberIndex].NextElement = FlagDragged;
                                 FlagLinkFront = true;
                                 break;
                              }
                           }
                        }
               
               
               xCoordinate = NodeInformationRecord[FlagDragged].Position[6];
               yCoordinate = NodeInformationRecord[FlagDragged].Position[7];
               for (int NumberIndex = 0; NumberIndex < Number; NumberIndex++)
                        {  if (NodeInformationRecord[NumberIndex].Shape.indexOf("Path") == 0)
                           {  double xOrigin = NodeInformationRecord[NumberIndex].Position[0];
                              double yOrigin = NodeInformationRecord[NumberIndex].Position[1];
                              double xSize = NodeInformationRecord[NumberIndex].Size[0];
                              double ySize = NodeInformationRecord[NumberIndex].Size[1];
                              double hSize = NodeInformationRecord[NumberIndex].Size[2];
                              boolean Condition1 = (Math.abs(xCoordinate - xOrigin + 0.5 * xSize) <1) && (Math.abs(yCoordinate - yOrigin ) < 0.5 * ySize);
                              boolean Condition2 = (Math.abs(yCoordinate - yOrigin + 0.5 * ySize) <1) && ( Math.abs(xCoordinate - xOrigin)< 0.5 * xSize);
                              boolean Condition3 = (Math.abs(yCoordinate - yOrigin - 0.5 * ySize) <1) && ( Math.abs(xCoordinate - xOrigin)< 0.5 * xSize);
                              boolean Condition4 = (Math.abs(xCoordinate - xOrigin - 0.5 * xSize - 0.5*hSize)<0.5*hSize) &&
                                                   (Math.abs((xCoordinate - xOrigin - xSize/2 - hSize)/(yCoordinate - yOrigin) - 2 * hSize/ySize)<1);
                              boolean Condition5 = (Math.abs(xCoordinate - xOrigin - 0.5 * xSize - 0.5*hSize)<0.5*hSize) &&
                                                   (Math.abs((xCoordinate - xOrigin - xSize/2 - hSize)/(yCoordinate - yOrigin) + 2 * hSize/ySize)<1);
                              
                              if (Condition1 || Condition2 || Condition3 || Condition4 || Condition5)
                              {  NodeInformationRecord[FlagDragged].NextElement = NumberIndex;
                                 NodeInformationRecord[NumberIndex].PreviousElement = FlagDragged;
                                 FlagLinkEnd = true;
                                 break;
                              }
                           }
                           if (NodeInformationRecord[NumberIndex].Shape.indexOf("Cause") == 0)
                           {  double xOrigin = NodeInformationRecord[NumberIndex].Position[0];
                              double yOrigin = NodeInformationRecord[NumberIndex].Position[1];
                              double xSize = NodeInformationRecord[NumberIndex].Size[0]/2.0;
                              double ySize = NodeInformationRecord[NumberIndex].Size[0]/2.0;
                              
                              //Front Elements of the Cause
                              boolean Condition1 = ((Math.abs(xCoordinate - xOrigin + 0.5 * xSize) <0.5 * xSize)  &&
                                                  (Math.abs((xCoordinate - xOrigin + xSize)/(yCoordinate - yOrigin) + xSize/ySize)< 0.1));
                              boolean Condition2 = ((Math.abs(xCoordinate - xOrigin - 0.5 * xSize) <0.5 * xSize)  &&
                                                  (Math.abs((xCoordinate - xOrigin - xSize)/(yCoordinate - yOrigin) - xSize/ySize)< 0.1));
                              boolean Condition3 = ((Math.abs(xCoordinate - xOrigin + 0.5 * xSize) <0.5 * xSize)  &&
                                                  (Math.abs((xCoordinate - xOrigin + xSize)/(yCoordinate - yOrigin) - xSize/ySize)< 0.1));
                              boolean Condition4 = ((Math.abs(xCoordinate - xOrigin - 0.5 * xSize) <0.5 * xSize)  &&
                                                  (Math.abs((xCoordinate - xOrigin - xSize)/(yCoordinate - yOrigin) + xSize/ySize)< 0.1));
                              
                              if (Condition1 || Condition2 || Condition3 || Condition4)
                              {  NodeInformationRecord[FlagDragged].NextElement = NumberIndex;
                                 NodeInformationRecord[NumberIndex].PreviousElement = FlagDragged;
                                 FlagLinkEnd = true;
                                 break;
                              }
                           }
                        }
            }
               // The dragged node shows as the only selected one.
               FlagSelected = FlagDragged;
               NodeInformationRecord[FlagSelected].CheckStatus = true;
               for (int k = 0; k < FlagSelected; k++)
               {  NodeInformationRecord[k].CheckStatus = false;
               }
               for (int k = FlagSelected + 1; k < Number; k++)
               {  NodeInformationRecord[k].CheckStatus = false;
               }
            }
         }
         repaint();
      }
      
      if (type == MouseEvent.MOUSE_MOVED && Number > 0)
      {  int i;
         LinkCount = 0;
         // Kept so that a repaint happens only when the hovered border changes, not on every move.
         int TempVariable = FlagSizeModified;
         // Each shape's miss sets -1, so the result is the first node in record order whose border
         // is under the cursor, or -1 if there is none.
         for (i = 0; i < Number; i++)
         {  double xCoordinate = e.getX();
            double yCoordinate = e.getY();
            
            if (NodeInformationRecord[i].Shape.indexOf("Thing") == 0)
            {  double xOrigin = NodeInformationRecord[i].Position[0] + NodeInformationRecord[i].Size[0]/2;
               double yOrigin = NodeInformationRecord[i].Position[1] + NodeInformationRecord[i].Size[1]/2;
               double xSize = NodeInformationRecord[i].Size[0]/2.0;
               double ySize = NodeInformationRecord[i].Size[1]/2.0;
               
               // On the border when the ellipse value is within 0.1 of 1. Along the long axis of
               // an 80 by 40 Thing that is about 38 to 42 px from the centre.
               if (Math.abs((xCoordinate - xOrigin)*(xCoordinate - xOrigin)/(xSize*xSize)+(yCoordinate - yOrigin)*(yCoordinate - yOrigin)/(ySize*ySize) - 1)<0.1)
               {  xCurrentPosition = e.getX();
                  yCurrentPosition = e.getY();
                  FlagSizeModified = i;
                  break;}
               else
               {  FlagSizeModified = -1;}
            }
            //Action
            if (NodeInformationRecord[i].Shape.indexOf("Action") == 0)
            {  double xOrigin = NodeInformationRecord[i].Position[0];
               double yOrigin = NodeInformationRecord[i].Position[1];
               double xSize = NodeInformationRecord[i].Size[0];
               double ySize = NodeInformationRecord[i].Size[0]/3.0;
               // Action border: within 1 px of the top or bottom edge, or on a slanted side where
               // dx/dy is within 0.1 of -1.
               boolean Condition1 = ((Math.abs(yCoordinate - yOrigin + ySize/2) < 1) && (xCoordinate>xOrigin - xSize/3) && (xCoordinate<xOrigin + 2*xSize/3) );
               boolean Condition2 = ((Math.abs(yCoordinate - yOrigin - ySize/2) < 1) && (xCoordinate>xOrigin - 2*xSize/3) && (xCoordinate<xOrigin + xSize/3));
               boolean Condition3 = ((Math.abs(yCoordinate - yOrigin) < ySize/2) && Math.abs(((xCoordinate - xOrigin + 2*xSize/3) /(yCoordinate - yOrigin - ySize/2))+1) < 0.1);
               boolean Condition4 = ((Math.abs(yCoordinate - yOrigin) < ySize/2) && Math.abs(((xCoordinate - xOrigin - 1*xSize/3) /(yCoordinate - yOrigin - ySize/2))+1) < 0.1);       
         
               if (Condition1|| Condition2 || Condition3 || Condition4)
               {  xCurrentPosition = e.getX();
                  yCurrentPosition = e.getY();
                  FlagSizeModified = i;
                  break;}
               else
               {  FlagSizeModified = -1;}
            }
            //Place
            if (NodeInformationRecord[i].Shape.indexOf("Place") == 0)
            {  double xCorner = NodeInformationRecord[i].Position[0];
               double yCorner = NodeInformationRecord[i].Position[1];
               double xSize = NodeInformationRecord[i].Size[0];
               double ySize = NodeInformationRecord[i].Size[1];
               // Place border: within 1.5 px of any edge of the rectangle.
               boolean Condition1 = ((Math.abs(xCoordinate - xCorner) < 1.5) && (yCoordinate>yCorner) && (yCoordinate<yCorner+ySize) );
               boolean Condition2 = ((Math.abs(xCoordinate - xCorner-xSize) < 1.5) && (yCoordinate>yCorner) && (yCoordinate<yCorner+ySize) );
               boolean Condition3 = ((Math.abs(yCoordinate - yCorner) < 1.5) && (xCoordinate>xCorner) && (xCoordinate<xCorner+xSize) );
               boolean Condition4 = ((Math.abs(yCoordinate - yCorner-ySize) < 1.5) && (xCoordinate>xCorner) && (xCoordinate<xCorner+xSize) );       
         
               if (Condition1|| Condition2 || Condition3 || Condition4)
               {  xCurrentPosition = e.getX();
                  yCurrentPosition = e.getY();
                  FlagSizeModified = i;
                  break;}
               else
               {  FlagSizeModified = -1;}
            }
            //Path
            if (NodeInformationRecord[i].Shape.indexOf("Path") == 0)
            {  double xOrigin = NodeInformationRecord[i].Position[0];
               double yOrigin = NodeInformationRecord[i].Position[1];
               double xSize = NodeInformationRecord[i].Size[0];
               double ySize = NodeInformationRecord[i].Size[1];
               double hSize = NodeInformationRecord[i].Size[2];
               
               boolean Condition1 = (Math.abs(xCoordinate - xOrigin + 0.5 * xSize) <1.5) && (Math.abs(yCoordinate - yOrigin ) < 0.5 * ySize);
               boolean Condition2 = (Math.abs(yCoordinate - yOrigin + 0.5 * ySize) <1.5) && ( Math.abs(xCoordinate - xOrigin)< 0.5 * xSize);
               boolean Condition3 = (Math.abs(yCoordinate - yOrigin - 0.5 * ySize) <1.5) && ( Math.abs(xCoordinate - xOrigin)< 0.5 * xSize);
               boolean Condition4 = (Math.abs(xCoordinate - xOrigin - 0.5 * xSize - 0.5*hSize)<0.5*hSize) &&
                                    (Math.abs((xCoordinate - xOrigin - xSize/2 - hSize)/(yCoordinate - yOrigin) - 2 * hSize/ySize)<0.1);
               boolean Condition5 = (Math.abs(xCoordinate - xOrigin - 0.5 * xSize - 0.5*hSize)<0.5*hSize) &&
                                    (Math.abs((xCoordinate - xOrigin - xSize/2 - hSize)/(yCoordinate - yOrigin) + 2 * hSize/ySize)<0.1);
               
               // A box edge resizes the width and height, and a horn edge resizes the horn length.
               if (Condition1|| Condition2 || Condition3)
               {  xCurrentPosition = e.getX();
                  yCurrentPosition = e.getY();
                  FlagSizeModified = i;
                  FlagHornModified = false;
                  break;
               }
               else
               {  if (Condition4 || Condition5)
                  {  xCurrentPosition = e.getX();
                     yCurrentPosition = e.getY();
                     FlagSizeModified = i;
                     FlagHornModified = true;
                     break;
                  }
                  else
                  {  if ( !(Condition1) && !(Condition2) && !(Condition3) && !(Condition4) && !(Condition5))
                     {  FlagSizeModified = -1;
                        FlagHornModified = false;
                     }
                  }
               }
            
            }
            //Cause
            if (NodeInformationRecord[i].Shape.indexOf("Cause") == 0)
            {  double xOrigin = NodeInformationRecord[i].Position[0];
               double yOrigin = NodeInformationRecord[i].Position[1];
               double xSize = NodeInformationRecord[i].Size[0]/2.0;
               double ySize = NodeInformationRecord[i].Size[0]/2.0;
               
               boolean Condition1 = ((Math.abs(xCoordinate - xOrigin + 0.5 * xSize) <0.5 * xSize) && (Math.abs((xCoordinate - xOrigin + xSize)/(yCoordinate - yOrigin) + xSize/ySize)< 0.1));
               boolean Condition2 = ((Math.abs(xCoordinate - xOrigin - 0.5 * xSize) <0.5 * xSize) && (Math.abs((xCoordinate - xOrigin - xSize)/(yCoordinate - yOrigin) - xSize/ySize)< 0.1));
               boolean Condition3 = ((Math.abs(xCoordinate - xOrigin + 0.5 * xSize) <0.5 * xSize) && (Math.abs((xCoordinate - xOrigin + xSize)/(yCoordinate - yOrigin) - xSize/ySize)< 0.1));
               boolean Condition4 = ((Math.abs(xCoordinate - xOrigin - 0.5 * xSize) <0.5 * xSize) && (Math.abs((xCoordinate - xOrigin - xSize)/(yCoordinate - yOrigin) + xSize/ySize)< 0.1));
               
               if (Condition1 || Condition2 || Condition3 || Condition4)
               {  xCurrentPosition = e.getX();
                  yCurrentPosition = e.getY();
                  FlagSizeModified = i;
                  break;
               }
               else
               {  FlagSizeModified = -1;
               }
            }
            //Link
            if (NodeInformationRecord[i].Shape.indexOf("Link") == 0)
            {  double xLeftUpper = NodeInformationRecord[i].Position[0];
               double yLeftUpper = NodeInformationRecord[i].Position[1];
               double xRightBottom = NodeInformationRecord[i].Position[2];
               double yRightBottom = NodeInformationRecord[i].Position[3];
               
               // Half the click tolerance: 500 over a 100 px segment is 5 px.
               boolean Condition1 = ( ( (yCoordinate - yLeftUpper)*(xRightBottom - xLeftUpper) - (yRightBottom - yLeftUpper)*(xCoordinate - xLeftUpper)) < 500 );
               boolean Condition2 = ( ( (yCoordinate - yLeftUpper)*(xRightBottom - xLeftUpper) - (yRightBottom - yLeftUpper)*(xCoordinate - xLeftUpper)) > -500 );
               if (Condition1 && Condition2 && xCoordinate > Math.min(xLeftUpper, xRightBottom) - 5 && xCoordinate < Math.max(xLeftUpper, xRightBottom) + 5 && yCoordinate > Math.min(yLeftUpper, yRightBottom) - 5 && yCoordinate < Math.max(yLeftUpper, yRightBottom) + 5 )
               {  xCurrentPosition = e.getX();
                  yCurrentPosition = e.getY();
                  FlagSizeModified = i;
                  LinkCount = 0;
                  break;
               }
               else
               {  FlagSizeModified = -1;}
               {
                  xLeftUpper = NodeInformationRecord[i].Position[2];
                  yLeftUpper = NodeInformationRecord[i].Position[3];
                  xRightBottom = NodeInformationRecord[i].Position[4];
                  yRightBottom = NodeInformationRecord[i].Position[5];
                  Condition1 = ( ( (yCoordinate - yLeftUpper)*(xRightBottom - xLeftUpper) - (yRightBottom - yLeftUpper)*(xCoordinate - xLeftUpper)) < 500 );
                  Condition2 = ( ( (yCoordinate - yLeftUpper)*(xRightBottom - xLeftUpper) - (yRightBottom - yLeftUpper)*(xCoordinate - xLeftUpper)) > -500 );
                  if (Condition1 && Condition2 && xCoordinate > Math.min(xLeftUpper, xRightBottom) - 5 && xCoordinate < Math.max(xLeftUpper, xRightBottom) + 5 && yCoordinate > Math.min(yLeftUpper, yRightBottom) - 5 && yCoordinate < Math.max(yLeftUpper, yRightBottom) + 5 )
                  {  xCurrentPosition = e.getX();
                     yCurrentPosition = e.getY();
                     FlagSizeModified = i;
                     LinkCount = 0;
                     break;
                  }
                  else
                  {  FlagSizeModified = -1;}
               }
               
               
               {
                  xLeftUpper = NodeInformationRecord[i].Position[4];
                  yLeftUpper = NodeInformationRecord[i].Position[5];
                  xRightBottom = NodeInformationRecord[i].Position[6];
                  yRightBottom = NodeInformationRecord[i].Position[7];
                  Condition1 = ( ( (yCoordinate - yLeftUpper)*(xRightBottom - xLeftUpper) - (yRightBottom - yLeftUpper)*(xCoordinate - xLeftUpper)) < 500 );
                  Condition2 = ( ( (yCoordinate - yLeftUpper)*(xRightBottom - xLeftUpper) - (yRightBottom - yLeftUpper)*(xCoordinate - xLeftUpper)) > -500 );
                  if (Condition1 && Condition2 && xCoordinate > Math.min(xLeftUpper, xRightBottom) - 5 && xCoordinate < Math.max(xLeftUpper, xRightBottom) + 5 && yCoordinate > Math.min(yLeftUpper, yRightBottom) - 5 && yCoordinate < Math.max(yLeftUpper, yRightBottom) + 5 )
                  {  xCurrentPosition = e.getX();
                     yCurrentPosition = e.getY();
                     FlagSizeModified = i;
                     LinkCount = 0;
                     break;
                  }
                  else
                  {  FlagSizeModified = -1;}
               }
            }
               
         }
         if (TempVariable != FlagSizeModified)
         {  repaint();}
         
         boolean UpdatedStatus = false;
         for (i = 0; i < Number; i++)
         {  int xLeftUpperPosition = 0, yLeftUpperPosition = 0, xRightBottomPosition = 0, yRightBottomPosition = 0;
            if (NodeInformationRecord[i].Shape.indexOf("Thing") == 0)
            {  xLeftUpperPosition = NodeInformationRecord[i].Position[0];
               yLeftUpperPosition = NodeInformationRecord[i].Position[1];
               xRightBottomPosition = NodeInformationRecord[i].Position[0]+NodeInformationRecord[i].Size[0];
               yRightBottomPosition = NodeInformationRecord[i].Position[1]+NodeInformationRecord[i].Size[1];
            }
            
            if (NodeInformationRecord[i].Shape.indexOf("Action") == 0)
            {  xLeftUpperPosition = NodeInformationRecord[i].Position[0]-2*NodeInformationRecord[i].Size[0]/3;
               yLeftUpperPosition = NodeInformationRecord[i].Position[1]-NodeInformationRecord[i].Size[0]/6;
               xRightBottomPosition = NodeInformationRecord[i].Position[0]+2*NodeInformationRecord[i].Size[0]/3;
               yRightBottomPosition = NodeInformationRecord[i].Position[1]+NodeInformationRecord[i].Size[0]/6;
            }
            
            if (NodeInformationRecord[i].Shape.indexOf("Place") == 0)
            {  xLeftUpperPosition = NodeInformationRecord[i].Position[0];
               yLeftUpperPosition = NodeInformationRecord[i].Position[1];
               xRightBottomPosition = NodeInformationRecord[i].Position[0]+NodeInformationRecord[i].Size[0];
               yRightBottomPosition = NodeInformationRecord[i].Position[1]+NodeInformationRecord[i].Size[1];
            }
            
            if (NodeInformationRecord[i].Shape.indexOf("Path") == 0)
            {  xLeftUpperPosition = NodeInformationRecord[i].Position[0]-NodeInformationRecord[i].Size[0]/2;
               yLeftUpperPosition = NodeInformationRecord[i].Position[1]-NodeInformationRecord[i].Size[1]/2;
               xRightBottomPosition = NodeInformationRecord[i].Position[0]+NodeInformationRecord[i].Size[0]/2+NodeInformationRecord[i].Size[2];
               yRightBottomPosition = NodeInformationRecord[i].Position[1]+NodeInformationRecord[i].Size[1]/2;
            }
            
            if (NodeInformationRecord[i].Shape.indexOf("Cause") == 0)
            {  xLeftUpperPosition = NodeInformationRecord[i].Position[0]-NodeInformationRecord[i].Size[0]/2;
               yLeftUpperPosition = NodeInformationRecord[i].Position[1]-NodeInformationRecord[i].Size[0]/2;
               xRightBottomPosition = NodeInformationRecord[i].Position[0]+NodeInformationRecord[i].Size[0]/2;
               yRightBottomPosition = NodeInformationRecord[i].Position[1]+NodeInformationRecord[i].Size[0]/2;
            }
            
            if (NodeInformationRecord[i].Shape.indexOf("Link") == 0)
            {  xLeftUpperPosition = NodeInformationRecord[i].Position[0];
               yLeftUpperPosition = NodeInformationRecord[i].Position[1];
               xRightBottomPosition = NodeInformationRecord[i].Position[2];
               yRightBottomPosition = NodeInformationRecord[i].Position[3];
            }
            
            // A node is taken out of the design when its outline reaches left of 5 plus the Delete
            // button's width plus 3, above the button height plus 47, or past the right or bottom
            // edge. For a Link only its first two points give the outline here.
            if (xLeftUpperPosition < xThingButton + DeleteButton.getWidth() + ButtonSpacing/2 +1 || yLeftUpperPosition < yThingButton + DeleteButton.getHeight()+7 || xRightBottomPosition>size().width || yRightBottomPosition>getSize().height)
            {  UnjoinLinks(i);
               if (Number > 1 && i < Number - 1)
                  {  for (int j = i; j < Number - 1; j++)
                     {  NodeInformationRecord[j] = NodeInformationRecord[j + 1];
                     }
                  }
                  if (Number > 1 && i < Number - 1)
                  {  NodeInformationRecord[i].CheckStatus = false;
                  }
                  FlagSelected = -1;
                  
                  Number--;
                  // the record moved into i is looked at too
                  i--;
                  UpdatedStatus = true;
            }
         }
         
         if (UpdatedStatus)
         {  repaint();}
      }
      
      if (type == MouseEvent.MOUSE_PRESSED)
      {  double xCoordinate = e.getX();
         double yCoordinate = e.getY();
         // A press on a palette icon makes a new node centred on the cursor and starts dragging it
         // at once. The release check removes it again unless it is dragged clear of the palette.
         if(xCoordinate>xThingIcon && xCoordinate<xThingIcon + IconWidth && yCoordinate>yThingIcon && yCoordinate<yThingIcon + IconHeight)
         {  NodeInformationRecord[Number] = new NodeInformation();
            NodeInformationRecord[Number].Name = "Thing";
            NodeInformationRecord[Number].Shape = "Thing";
            NodeInformationRecord[Number].Size[0] = 80;
            // Size[1] is derived from the width, so a new Thing is 80 by 40.
            NodeInformationRecord[Number].Size[1] = NodeInformationRecord[Number].Size[0]/2;
            NodeInformationRecord[Number].Position[0] = e.getX()-NodeInformationRecord[Number].Size[0]/2;
            NodeInformationRecord[Number].Position[1] = e.getY()-NodeInformationRecord[Number].Size[1]/2;
            xCurrentPosition = e.getX();
            yCurrentPosition = e.getY();
            NodeInformationRecord[Number].CheckStatus = true;
            FlagDragged = Number;
            Number++;
            repaint();
         }
         
         if(xCoordinate>xActionIcon && xCoordinate<xActionIcon + IconWidth && yCoordinate>yActionIcon && yCoordinate<yActionIcon + IconHeight)
         {  NodeInformationRecord[Number] = new NodeInformation();
            NodeInformationRecord[Number].Name = "Action";
            NodeInformationRecord[Number].Shape = "Action";
            NodeInformationRecord[Number].Size[0] = 80;
            NodeInformationRecord[Number].Position[0] = e.getX()-NodeInformationRecord[Number].Size[0]/2;
            NodeInformationRecord[Number].Position[1] = e.getY()-NodeInformationRecord[Number].Size[1]/2;
            xCurrentPosition = e.getX();
            yCurrentPosition = e.getY();
            NodeInformationRecord[Number].CheckStatus = true;
            FlagDragged = Number;
            Number++;
            repaint();
         }
         
         if(xCoordinate>xPlaceIcon && xCoordinate<xPlaceIcon + IconWidth && yCoordinate>yPlaceIcon && yCoordinate<yPlaceIcon + IconHeight)
         {  NodeInformationRecord[Number] = new NodeInformation();
            NodeInformationRecord[Number].Name = "Place";
            NodeInformationRecord[Number].Shape = "Place";
            NodeInformationRecord[Number].Size[0] = 80;
            NodeInformationRecord[Number].Size[1] = 40;
            NodeInformationRecord[Number].Position[0] = e.getX()-NodeInformationRecord[Number].Size[0]/2;
            NodeInformationRecord[Number].Position[1] = e.getY()-NodeInformationRecord[Number].Size[1]/2;
            xCurrentPosition = e.getX();
            yCurrentPosition = e.getY();
            NodeInformationRecord[Number].CheckStatus = true;
            FlagDragged = Number;
            Number++;
            repaint();
         }
         
         if(xCoordinate>xPathIcon && xCoordinate<xPathIcon + IconWidth && yCoordinate>yPathIcon && yCoordinate<yPathIcon + IconHeight)
         {  NodeInformationRecord[Number] = new NodeInformation();
            NodeInformationRecord[Number].Name = "Path";
            NodeInformationRecord[Number].Shape = "Path";
            NodeInformationRecord[Number].Size[0] = 60;
            NodeInformationRecord[Number].Size[1] = 40;
            NodeInformationRecord[Number].Size[2] = 10;
            NodeInformationRecord[Number].Position[0] = e.getX()-NodeInformationRecord[Number].Size[0]/2;
            NodeInformationRecord[Number].Position[1] = e.getY()-NodeInformationRecord[Number].Size[1]/2;
            xCurrentPosition = e.getX();
            yCurrentPosition = e.getY();
            NodeInformationRecord[Number].CheckStatus = true;
            FlagDragged = Number;
            Number++;
            repaint();
         }
         
         if(xCoordinate>xCauseIcon && xCoordinate<xCauseIcon + IconWidth && yCoordinate>yCauseIcon && yCoordinate<yCauseIcon + IconHeight)
         {  NodeInformationRecord[Number] = new NodeInformation();
            NodeInformationRecord[Number].Name = "Cause";
            NodeInformationRecord[Number].Shape = "Cause";
            NodeInformationRecord[Number].Size[0] = 50;
            NodeInformationRecord[Number].Position[0] = e.getX()-NodeInformationRecord[Number].Size[0]/2;
            NodeInformationRecord[Number].Position[1] = e.getY()-NodeInformationRecord[Number].Size[1]/2;
            xCurrentPosition = e.getX();
            yCurrentPosition = e.getY();
            NodeInformationRecord[Number].CheckStatus = true;
            FlagDragged = Number;
            Number++;
            repaint();
         }
         
         if(xCoordinate>xLinkIcon && xCoordinate<xLinkIcon + IconWidth && yCoordinate>yLinkIcon && yCoordinate<yLinkIcon + IconHeight)
         {  NodeInformationRecord[Number] = new NodeInformation();
            NodeInformationRecord[Number].Name = "Link";
            NodeInformationRecord[Number].Shape = "Link";
            NodeInformationRecord[Number].Size[0] = LinkHorn[0];
            NodeInformationRecord[Number].Size[1] = LinkHorn[1];
            // Starts as a U like its icon: points at x-33 and x+33, y-10 and y+10, with the arrow
            // end at the top right pointing up.
            NodeInformationRecord[Number].Position[0] = e.getX()-IconWidth/2+5;
            NodeInformationRecord[Number].Position[1] = e.getY()-10;
            
            NodeInformationRecord[Number].Position[2] = e.getX()-IconWidth/2+5;
            NodeInformationRecord[Number].Position[3] = e.getY()+10;
            
            NodeInformationRecord[Number].Position[4] = e.getX()+IconWidth/2-5;
            NodeInformationRecord[Number].Position[5] = e.getY()+10;
            
            NodeInformationRecord[Number].Position[6] = e.getX()+IconWidth/2-5;
            NodeInformationRecord[Number].Position[7] = e.getY()-10;
            xCurrentPosition = e.getX();
            yCurrentPosition = e.getY();
            NodeInformationRecord[Number].CheckStatus = true;
            FlagDragged = Number;
            Number++;
            LinkCount = 0;
            repaint();
         }
         
      }
      if (type == MouseEvent.MOUSE_RELEASED)
      {  FlagLinkFront = false;
         FlagLinkEnd = false;
         LinkCount = 0;
         int i;
         boolean UpdatedStatus = false;
         for (i = 0; i < Number; i++)
         {  int xLeftUpperPosition = 0, yLeftUpperPosition = 0, xRightBottomPosition = 0, yRightBottomPosition = 0;
            if (NodeInformationRecord[i].Shape.indexOf("Thing") == 0)
            {  xLeftUpperPosition = NodeInformationRecord[i].Position[0];
               yLeftUpperPosition = NodeInformationRecord[i].Position[1];
               xRightBottomPosition = NodeInformationRecord[i].Position[0]+NodeInformationRecord[i].Size[0];
               yRightBottomPosition = NodeInformationRecord[i].Position[1]+NodeInformationRecord[i].Size[1];
            }
            
            if (NodeInformationRecord[i].Shape.indexOf("Action") == 0)
            {  xLeftUpperPosition = NodeInformationRecord[i].Position[0]-2*NodeInformationRecord[i].Size[0]/3;
               yLeftUpperPosition = NodeInformationRecord[i].Position[1]-NodeInformationRecord[i].Size[0]/6;
               xRightBottomPosition = NodeInformationRecord[i].Position[0]+2*NodeInformationRecord[i].Size[0]/3;
               yRightBottomPosition = NodeInformationRecord[i].Position[1]+NodeInformationRecord[i].Size[0]/6;
            }
            
            if (NodeInformationRecord[i].Shape.indexOf("Place") == 0)
            {  xLeftUpperPosition = NodeInformationRecord[i].Position[0];
               yLeftUpperPosition = NodeInformationRecord[i].Position[1];
               xRightBottomPosition = NodeInformationRecord[i].Position[0]+NodeInformationRecord[i].Size[0];
               yRightBottomPosition = NodeInformationRecord[i].Position[1]+NodeInformationRecord[i].Size[1];
            }
            
            if (NodeInformationRecord[i].Shape.indexOf("Path") == 0)
            {  xLeftUpperPosition = NodeInformationRecord[i].Position[0]-NodeInformationRecord[i].Size[0]/2;
               yLeftUpperPosition = NodeInformationRecord[i].Position[1]-NodeInformationRecord[i].Size[1]/2;
               xRightBottomPosition = NodeInformationRecord[i].Position[0]+NodeInformationRecord[i].Size[0]/2+NodeInformationRecord[i].Size[2];
               yRightBottomPosition = NodeInformationRecord[i].Position[1]+NodeInformationRecord[i].Size[1]/2;
            }
            
            if (NodeInformationRecord[i].Shape.indexOf("Cause") == 0)
            {  xLeftUpperPosition = NodeInformationRecord[i].Position[0]-NodeInformationRecord[i].Size[0]/2;
               yLeftUpperPosition = NodeInformationRecord[i].Position[1]-NodeInformationRecord[i].Size[0]/2;
               xRightBottomPosition = NodeInformationRecord[i].Position[0]+NodeInformationRecord[i].Size[0]/2;
               yRightBottomPosition = NodeInformationRecord[i].Position[1]+NodeInformationRecord[i].Size[0]/2;
            }
            
            if (NodeInformationRecord[i].Shape.indexOf("Link") == 0)
            {  xLeftUpperPosition = Math.min( Math.min(Math.min(NodeInformationRecord[i].Position[0],NodeInformationRecord[i].Position[2]),NodeInformationRecord[i].Position[4]),NodeInformationRecord[i].Position[6]);
               yLeftUpperPosition = Math.min( Math.min(Math.min(NodeInformationRecord[i].Position[1],NodeInformationRecord[i].Position[3]),NodeInformationRecord[i].Position[5]),NodeInformationRecord[i].Position[7]);
               
               xRightBottomPosition = Math.max( Math.max(Math.max(NodeInformationRecord[i].Position[0],NodeInformationRecord[i].Position[2]),NodeInformationRecord[i].Position[4]),NodeInformationRecord[i].Position[6]);
               yRightBottomPosition = Math.max( Math.max(Math.max(NodeInformationRecord[i].Position[1],NodeInformationRecord[i].Position[3]),NodeInformationRecord[i].Position[5]),NodeInformationRecord[i].Position[7]);
            }
            
            // x 90 and width-75 are the two vertical divider lines paint draws, and y 75 lies just
            // above the line at y 76 under the buttons. A node that crosses any of them, or the
            // bottom edge, is taken out. A new node released on the palette without being dragged
            // clear is removed here: a Thing pressed at x 40 starts at x 0.
            if (xLeftUpperPosition < 90 || yLeftUpperPosition < 75 || xRightBottomPosition>size().width-75 || yRightBottomPosition>getSize().height)
            {  UnjoinLinks(i);
               if (Number > 1 && i < Number - 1)
                  {  for (int j = i; j < Number - 1; j++)
                     {  NodeInformationRecord[j] = NodeInformationRecord[j + 1];
                     }
                  }
                  if (Number > 1 && i < Number - 1)
                  {  NodeInformationRecord[i].CheckStatus = false;
                  }
                  FlagSelected = -1;
                  Number--;
                  // the record moved into i is looked at too
                  i--;
                  UpdatedStatus = true;
            }
         }
         
         // Releasing ends every gesture: nothing stays dragged, resized or selected.
         if (FlagDragged > -1)
         {  NodeInformationRecord[FlagDragged].CheckStatus = false;
         FlagDragged = -1;}
         FlagSizeModified = -1;
         if (FlagSelected > -1)
         {  NodeInformationRecord[FlagSelected].CheckStatus = false;
         FlagSelected = -1;}
         if (UpdatedStatus)
         {  repaint();}
      }
      
      
      
      // Leaving the applet ends a drag or resize, and a drag back in starts over.
      if (type == MouseEvent.MOUSE_EXITED)
      {  FlagDragged = -1;
         FlagSizeModified = -1;
         repaint();
      }
   }
   
   /**
    * Motion events arrive with the ids MOUSE_DRAGGED or MOUSE_MOVED, and processMouseEvent tells
    * them apart by getID.
    */
   protected void processMouseMotionEvent(MouseEvent e){processMouseEvent(e);}

	// Before the record at Index is taken out of the design: its links are unjoined, as Delete
	// does, and the links to the records after it, which move down one, follow them
	void UnjoinLinks(int Index) {
		// Callers run this before shifting the records down, because only then does Index still
		// hold the links of the record being removed.
		if (NodeInformationRecord[Index].PreviousElement > -1) NodeInformationRecord[NodeInformationRecord[Index].PreviousElement].NextElement = -1;
		if (NodeInformationRecord[Index].NextElement > -1) NodeInformationRecord[NodeInformationRecord[Index].NextElement].PreviousElement = -1;
		// Runs over all Number records as they stand before the shift, so the last record, which
		// moves down a slot, is renumbered too. The record at Index is renumbered as well, but the
		// shift then overwrites it.
		for (int j = 0; j < Number; j++) {
			if (NodeInformationRecord[j].PreviousElement > Index) NodeInformationRecord[j].PreviousElement--;
			if (NodeInformationRecord[j].NextElement > Index) NodeInformationRecord[j].NextElement--;
		}
	}

	/**
	 * Menu items arrive by their label text and buttons by their source, so each label here must
	 * match the MenuItem made in init.
	 */
	public void actionPerformed (ActionEvent evt) {	

	//Open a saved design file
	if(evt.getActionCommand().equals("Open File")) {   

		//Declaring size of data
		// define a list to load the string messages from the file
		int arrlen = 10000;

		int ElementIndex = 0;
		//NumberRecord keeps the previous count, restored if reading fails
		int NumberRecord = Number;

		// This is only the read buffer; a larger file is read in several passes into filebuffer.
		char [] infile = new char[arrlen];
		
		String LineFileString, SegmentString, TempFileString, TempString;

		// FileDialog needs a Frame as owner, and an Applet is not one.
		Frame parent = new Frame();
	    
    	FileDialog fd = new FileDialog(parent, "Please choose a file:", FileDialog.LOAD);
    		fd.show();
    		String selectedItem = fd.getFile();
	        
    		if (selectedItem != null) {
	        		
    			//Point initialization
    			Number = 0;
    			// The old selection index would point into the replaced design, so it is dropped.
    			FlagSelected = -1;
	        		
    	    	File ffile = new File(fd.getDirectory() + File.separator + fd.getFile());

            	FileInputStream fis; 
            	BufferedReader bis;

		    	try { 
		    		
		    		fis = new FileInputStream(ffile);
		    		
		    		bis = new BufferedReader(new InputStreamReader(fis)); 

		    	try {
		 	    	// the whole file, a buffer at a time
		 	    	StringBuilder filebuffer = new StringBuilder();
		 	    	for (int filelength; (filelength = bis.read( infile )) > -1; ) filebuffer.append(infile, 0, filelength);
		 	    	bis.close();
	    		
			    	String filestring = filebuffer.toString();
			    		
					LineFileString = "";
			    	TempFileString = "";

					// Line format, as Save As writes it: the shape, then comma-separated fields in
					// the order read below. Each value ends at the next comma, so a name must not
					// hold one. A line's place in the file is its record index, which
					// PreviousElement and NextElement refer to.
					if (filestring.indexOf("\n") > -1){
						LineFileString = filestring.substring(0, filestring.indexOf("\n")).toString();
						TempFileString = filestring.substring(filestring.indexOf("\n")+1,filestring.length()).toString();
					}
					
					else	{
						LineFileString = filestring;
						TempFileString = "";
					}					

	    			// Lines of 0 or 1 characters are skipped and take no index.
	    			if (LineFileString.length() > 1) {
	    				SegmentString = LineFileString.substring(0, LineFileString.indexOf(",")).toString();
						TempString = LineFileString.substring(LineFileString.indexOf(",")+1,LineFileString.length()).toString();			
		    			
						//NodeInformation
						NodeInformationRecord[ElementIndex] = new NodeInformation();
			    		
			    		//Name and shape contex
			    		NodeInformationRecord[ElementIndex].Shape = SegmentString.toString();
			    		
				    	// Thing and Place fields: name, x, y, width, height, check, library,
				    	// previous, next, convolutional, variance, bits.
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
							// Action and Cause carry Size[0] only, so they have one size field
							// fewer than Thing and Place.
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
	
				    	// Path adds the horn length Size[2] after the height.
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
							// A Link has no name field: eight coordinates come first, then check
							// and the rest.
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
	
				    		// The arrow size is not saved; it is restored from LinkHorn.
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
				    				    		

				    	// ElementIndex advances once for every line read, whatever its shape.
				    	ElementIndex++;

	    			}//End of if      		
	    			
			    	// The remaining lines are read the same way as the first.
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
					
					// Each line starts with the shape. Open File reads the fields back in exactly
					// this order for each shape, so the two must change together.
					bufferedWriter.write(NodeInformationRecord[i].Shape);
					
					if(NodeInformationRecord[i].Shape.indexOf("Thing") == 0 || (NodeInformationRecord[i].Shape.indexOf("Place") == 0)){

						// The name is written as is, so a comma in it would shift every later
						// field when the file is read back.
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
		
					// No name and no size are written for a Link; Open File restores the size from
					// LinkHorn.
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
		      JOptionPane.showMessageDialog(this, "The design could not be saved: " + ex.getMessage());
		
		    } catch (IOException ex) {
		
		      ex.printStackTrace();
		      JOptionPane.showMessageDialog(this, "The design could not be saved: " + ex.getMessage());
		
		    } finally {
		
			  try {
			      if (bufferedWriter != null) {
					// Closing in finally writes out what was buffered, even after a failed write.
					bufferedWriter.flush(); 
					bufferedWriter.close();				  
			      }
			      
			  } catch (IOException ex) {
		
				ex.printStackTrace();
				JOptionPane.showMessageDialog(this, "The design could not be saved: " + ex.getMessage());
			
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
		// Library modules are Path records recognised by name: the name selects the drawing, the
		// configuration dialog and the generated code.
		NodeInformationRecord[Number].Name = "FIR Filter";
		
		// Every library module appears at (200,200), 100 by 60 with a 20 px horn, so several added
		// in a row lie on top of each other until dragged apart.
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
		// paint does the work on its next call. Setting one flag and clearing the others keeps
		// only this output.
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
		// CUDA runs in two steps on paint. CUDACodeActive opens the hardware modeling dialog once,
		// and CUDACodeActiveFlag stays set for the later code hand-over.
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
		// Cleared so the CUDA hand-over block in paint does not also run.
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

	// A fresh record is made for every action before the source is known. The five node buttons
	// below fill it in and count it. For every other command it stays an uncounted slot that the
	// next add overwrites.
	NodeInformationRecord[Number] = new NodeInformation();
	
	//Acquiring thing information
	if (evt.getSource () == ThingButton) {
		
		NodeType = "Thing";
		NodeInformationAquicition = new NodeInputDialog(new JFrame(),this);
		NodeInformationAquicition.show();

		NodeInformationRecord[Number].Shape = "Thing";
		Number++;
		
	}//End of thing information acquisition
	
	//Acquiring action information
	if (evt.getSource() == ActionButton) {
		 
		NodeType = "Action";
		NodeInformationAquicition = new NodeInputDialog(new JFrame(),this);
		NodeInformationAquicition.show();

		NodeInformationRecord[Number].Shape = "Action";
		Number++;
	
	}//End of action information acquisition
	 	  	
	//Acquiring place information
	if (evt.getSource() == PlaceButton) {
		
		NodeType = "Place";
		
		NodeInformationAquicition = new NodeInputDialog(new JFrame(),this);
		NodeInformationAquicition.show();

		NodeInformationRecord[Number].Shape = "Place";
		Number++;
		
	}//End of place information acquisition
	 	  	
	//Acquiring path information
	if (evt.getSource() == PathButton) {
		
		NodeType = "Path";
		
		NodeInformationAquicition = new NodeInputDialog(new JFrame(),this);
		NodeInformationAquicition.show();

		NodeInformationRecord[Number].Shape = "Path";
		Number++;
				
	}//End of path information acquisition
	 	  	
	//Acquiring cause information
	if (evt.getSource() == CauseButton) {
		
		NodeType = "Cause";
		
		NodeInformationAquicition = new NodeInputDialog(new JFrame(),this);
		NodeInformationAquicition.show();
		
		NodeInformationRecord[Number].Shape = "Cause";
		Number++;
				
	}//End of cause information acquisition
	 	  	
	// Same order as UnjoinLinks: unjoin while FlagSelected still holds the node, shift the later
	// records down, then lower the indices above it.
	if (evt.getSource() == DeleteButton && FlagSelected > -1) {		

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
		
		// The record moved into the freed slot is shown unselected.
		if (Number > 1 && FlagSelected < Number - 1) NodeInformationRecord[FlagSelected].CheckStatus = false;		  
		Number--;

		// Indices above the removed one drop by one because their records moved down. With a Link
		// at 3 pointing to a Path at 5, deleting 2 leaves the Link at 2 pointing to 4.
		for(int i = 0; i < Number; i++){
			
			//If the previous element position is greater than FlagSelected, minus 1.
			if(NodeInformationRecord[i].PreviousElement > FlagSelected) NodeInformationRecord[i].PreviousElement--;
			if(NodeInformationRecord[i].NextElement > FlagSelected) NodeInformationRecord[i].NextElement--;
		
		}
			
		FlagSelected = -1;	
		
	}//End of delete
	   	
	if(evt.getSource() == NameEditButton && FlagSelected > -1) {
		
		// Links and library modules keep their names; library modules are drawn, configured and
		// generated by their name's prefix.
		if(!NodeInformationRecord[FlagSelected].Shape.equals("Link") && !NodeInformationRecord[FlagSelected].LibraryModule) {
		
			NodeInformationRecord[FlagSelected].Name = java.util.Objects.requireNonNullElse(JOptionPane.showInputDialog(this, "Please provide a new name: ", NodeInformationRecord[FlagSelected].Name), NodeInformationRecord[FlagSelected].Name);
			
			NodeInformationRecord[FlagSelected].CheckStatus = false;
			
			FlagSelected = -1;

		}//End of (Shape != Link)
		
	}//End of name editing
		
	//Repainting the applet
	//The following will call the paint() method to draw each object and its correspondant relationship
	repaint();
	
}//End of actionPerformed

//  Subfunctions
//-----------------------------------------------------------------
    //	Transform graphics into CLBM code
	public String GraphicToCLBM(NodeInformation[] NodesRecord,int IndentIndex,int Number,int Direction)
	{
		// Walks one level of the design. The first element along Direction (0 for x, 1 for y) is
		// written. The elements strictly inside its outline are written after it one level deeper.
		// The rest of the level follows through a recursive call with the same Direction. Links
		// must be taken out beforehand, since they get no key here.
		String CLBMCode="";
// Initial parametesr
		int[] keys=new int[1000];
	    int[] order=new int[1000];	
//	  Stop condition
		if(Number==1)
		{
			// With one element left it is written without children. Only FIR Filter and
			// Convolutional Encoder have CLBM text; any other library module adds nothing.
			if(NodesRecord[0].LibraryModule)
			{
				if(NodesRecord[0].Name.indexOf("FIR Filter")==0)
				{
				 // Fixed CLBM text for the module, with the comparisons inside it written as &lt;
				 // and &gt;.
				 CLBMCode=CLBMCode+"|FIR_filter\n[Input\n[Input\n(x)\n/ input /\n]\n"+"[Input\n(A)\n/ input /\n]\n]\n"+"[Input\n(x)\n/ input /\n]\n"+"[length\n"+"(x)\n/length/\n]\n"+"[Output\n(N_x)\n/ output /\n]\n"+"[Input\n(A)\n/ input /\n]\n"+"[length\n(A)\n/length/\n]\n"+"[Output\n(N_A)\n/ output /\n]\n"+"[Input\n(1)\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output\n(n)\n/ output /\n]\n"+"<"+"Causen&lt; N_A+N_x-1+1 type=loop\n"+"| f_nSN_A+N_x-1+1 \n"+"[Input\n(0)\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output\n(\n[n\n(\ny\n)\n/GET/\n]\n)\n/ output /\n]\n"+"[Input\n(1)\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output\n(i)\n/ output /\n]\n"+"<"+"Causei&lt; N_x+1 type=loop\n"+"| f_iSN_x+1 \n"+"<"+"Causen&gt; i \n"+"| f_nLi \n"+"[Input\n[Input\n(n)\n/ input /\n]\n"+"[Input\n(i)\n/ input /\n]\n]\n"+"[-\n(null)\n/-/\n]\n"+"[Output\n(j)\n/ output /\n]\n"+"[Input\n[Input\n(\n[i\n(\nx\n)\n/GET/\n]\n)\n/ input /\n]\n"+"[Input\n(\n[j\n(\nA\n)\n/GET/\n]\n)/ input /\n]\n]\n"+"[*\n(null)\n/*/\n]\n"+"[Output\n(x_iMulA_j)\n/ output /\n]\n"+"[Input\n[Input\n(\n[n\n(\ny\n)\n/GET/\n]\n)\n/ input /\n]\n"+"[Input\n(x_iMulA_j)\n/ input /\n]\n]\n"+"[+\n(null)\n/+/\n]\n"+"[Output\n(\n[n\n(\ny\n)\n/GET/\n]\n)\n/ output /\n]\n"+"}\n"+"</"+"Cause\n[Input\n[Input\n(i)\n/ input /\n]\n"+"[Input\n(1)\n/ input /\n]\n]\n"+"[+\n(null)\n/+/\n]\n"+"[Output\n(i)\n/ output /\n]\n"+"}\n"+"</"+"Cause\n[Input\n[Input\n(n)\n/ input /\n]\n"+"[Input\n(1)\n/ input /\n]\n]\n"+"[+\n(null)\n/+/\n]\n"+"[Output\n(n)\n/ output /\n]\n"+"}\n"+"</"+"Cause\n[Output\n(y\n[size\n(n)\n/SET/\n]\n)\n/ output /\n]\n"+"}";
				}
				if(NodesRecord[0].Name.indexOf("Convolutional Encoder")==0)
				{
				 CLBMCode=CLBMCode+"|ConvolutionalEncoder \n"+"[Input\n(x)\n/ input /\n]\n"+"[Input\n(x)\n/ input /\n]\n"+"[length\n"+"(x)\n/length/\n]\n"+"[Output\n(N_x)\n/ output /\n]\n"+"[Input\n(1)\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output\n(i)\n/ output /\n]\n"+"<"+"i&lt; N_x+1 type=loop\n"+"| f_iSN_x+1 \n"+"[Input\n[Input\n(3)\n/ input /\n]\n"+"[Input\n(i)\n/ input /\n]\n]\n"+"[*\n(null)\n/*/\n]\n"+"[Output\n(k)\n/ output /\n]\n"+"[Input\n[Input\n(k)\n/ input /\n]\n"+"[Input\n(2)\n/ input /\n]\n]\n"+"[-\n(null)\n/-/\n]\n"+"[Output\n(k)\n/ output /\n]\n"+"[Input\n(\n[i\n(\nx\n)\n/GET/\n]\n)\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output\n(\n[k\n(\ny\n)\n/GET/\n]\n)\n/ output /\n]\n"+"[Input\n[Input\n(k)\n/ input /\n]\n"+"[Input\n(1)\n/ input /\n]\n]\n"+"[+\n(null)\n/+/\n]\n"+"[Output\n(k)\n/ output /\n]\n"+"<"+"i==1 \n"+"| f_iE1 \n"+"[Input\n("+"[i\n(\nx\n)\n/GET/\n]\n"+")\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output\n(\n[k\n(\ny\n)\n/GET/\n]\n)\n/ output /\n]\n"+"}\n"+">\n"+"<"+"i&gt; 1 \n"+"| f_iL1 \n"+"[Input\n[Input\n(i)\n/ input /\n]\n"+"[Input\n(1)\n/ input /\n]\n]\n"+"[-\n(null)\n/-/\n]\n"+"[Output\n(j)\n/ output /\n]\n"+"[Input\n[Input\n(\n[i\n(\nx\n)\n/GET/\n]\n)\n/ input /\n]\n"+"[Input\n(\n[j\n(\nx\n)\n/GET/\n]\n)\n/ input /\n]\n]\n"+"[+\n(null)\n/+/\n]\n"+"[Output\n(\n[k\n(\ny\n)\n/GET/\n]\n)\n/ output /\n]\n"+"<"+"y(k)==2 \n"+"| f_y(k)E2 \n"+"[Input\n(0)\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output\n(\n[k\n(\ny\n)\n/GET/\n]\n)\n/ output /\n]\n"+"}\n"+">\n"+"}\n"+">\n"+"[Input\n[Input\n(k)\n/ input /\n]\n"+"[Input\n(1)\n/ input /\n]\n]\n"+"[+\n(null)\n/+/\n]\n"+"[Output\n(k)\n/ output /\n]\n"+"<"+"i==1 \n"+"| f_iE1 \n"+"[Input \n(\n"+"[i\n(\nx\n)\n/GET/\n]\n"+")\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output \n(\n"+"[k\n(\ny\n)\n/GET/\n]\n"+")\n/ output /\n]\n"+"}\n"+">\n"+"<"+"i==2 \n"+"| f_iE2 \n"+"[Input\n[Input\n(i)\n/ input /\n]\n"+"[Input\n(1)\n/ input /\n]\n]\n"+"[-\n(null)\n/-/\n]\n"+"[Output \n(j)\n/ output /\n]\n"+"[Input\n[Input\n(\n[i\n(\nx\n)\n/GET/\n]\n)\n/ input /\n]\n"+"[Input\n(\n[j\n(\nx\n)\n/GET/\n]\n)\n/ input /\n]\n]\n"+"[+\n(null)\n/+/\n]\n"+"[Output\n(\n[k\n(\ny\n)\n/GET/\n]\n)\n/ output /\n]\n"+"<"+"y(k)==2 \n"+"| f_y(k)E2 \n"+"[Input\n(0)\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output \n(\n"+"[k\n(\ny\n)\n/GET/\n]\n"+")\n/ output /\n]\n"+"}\n"+">\n"+"}\n"+">\n"+"<"+"i&gt; 2 \n"+"| f_iL2 \n"+"[Input\n[Input\n(i)\n/ input /\n]\n"+"[Input \n(1)\n/ input /\n]\n]\n"+"[- \n(null)\n/-/\n]\n"+"[Output\n(j)\n/ output /\n]\n"+"[Input\n[Input\n(\n[i\n(\nx\n)\n/GET/\n]\n)\n/ input /\n]\n"+"[Input\n(\n[j\n(\nx\n)\n/GET/\n]\n)\n/ input /\n]\n]\n"+"[+\n(null)\n/+/\n]\n"+"[Output\n(\n[k\n(\ny\n)\n/GET/\n]\n)\n/ output /\n]\n"+"<"+"y(k)==2 \n"+"| f_y(k)E2 \n"+"[Input\n(0)\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output\n(\n[k\n(\ny\n)\n/GET/\n]\n)\n/ output /\n]\n"+"}\n"+">\n"+"[Input\n[Input\n(i)\n/ input /\n]\n"+"[Input \n (2)\n/ input /\n]\n]\n"+"[-\n(null)\n/-/\n]\n"+"[Output\n(j)\n/ output /\n]\n"+"[Input\n[Input\n(\n[k\n(\ny\n)\n/GET/\n]\n)\n/ input /\n]\n"+"[Input\n(\n[j\n(\nx\n)\n/GET/\n]\n)\n/ input /\n]\n]\n"+"[+\n(null)\n/+/\n]\n"+"[Output \n(\n[k\n(\n y\n)\n/GET/\n]\n)\n/ output /\n]\n"+"<"+"y(k)==2 \n"+"| f_y(k)E2 \n"+"[Input\n(0)\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output\n(\n[k\n(\ny\n)\n/GET/\n]\n)\n/ output /\n]\n"+"}\n"+">\n"+"}\n"+">\n"+"[Input\n[Input\n(i)\n/ input /\n]\n"+"[Input\n(1)\n/ input /\n]\n]\n"+"[+ \n(null)\n/+/\n]\n"+"[Output \n(i)\n/ output /\n]\n"+"}\n"+">\n"+"[Output\n(=y\n[size\n(k)\n/SET/\n]\n)\n/ output /\n]\n"+"}";
				}
			}
			else
			{
			// Thing
		     if(NodesRecord[0].Shape.indexOf("Thing")==0)
		     {
//		    	    Current depth
			       	 for(int i=1;i<IndentIndex;i++)
			       	 {
			       		// Four spaces per level below the first, so IndentIndex 3 gives 8 spaces.
			       		CLBMCode=CLBMCode+"    ";
			       	 }
			       	 CLBMCode=CLBMCode+"("+NodesRecord[0].Name+")"+"\n";	       
		     }
	     // Action
		     if(NodesRecord[0].Shape.indexOf("Action")==0)
		     {
//		    	    Current depth
			       	 for(int i=1;i<IndentIndex;i++)
			       	 {
			       		CLBMCode=CLBMCode+"    ";
			       	 }
			       	 CLBMCode=CLBMCode+"/"+NodesRecord[0].Name+"/"+"\n";
		     }
	     // Place
		     if(NodesRecord[0].Shape.indexOf("Place")==0)
		     {
//		    	    Current depth
			       	 for(int i=1;i<IndentIndex;i++)
			       	 {
			       		CLBMCode=CLBMCode+"    ";
			       	 }
			       	 CLBMCode=CLBMCode+"["+NodesRecord[0].Name+"]"+"\n";		    	 
		     }
		  // Path
		     if(NodesRecord[0].Shape.indexOf("Path")==0)
		     {
//		    	    Current depth
			       	 for(int i=1;i<IndentIndex;i++)
			       	 {
			       		CLBMCode=CLBMCode+"    ";
			       	 }
			       	 CLBMCode=CLBMCode+"|"+NodesRecord[0].Name+"}"+"\n";		    	 
		     }
		     // Cause
		     if(NodesRecord[0].Shape.indexOf("Cause")==0)
		     {
//		    	    Current depth
			       	 for(int i=1;i<IndentIndex;i++)
			       	 {
			       		CLBMCode=CLBMCode+"    ";
			       	 }
			       	 CLBMCode=CLBMCode+"<"+NodesRecord[0].Name+">"+"\n";	      
		     }		    	  
			}
		}
//  Recursive process
		if(Number>1)
		{
			if(Direction==0)
			{
		//	Keys and their order according to X axis
				 for(int i=0;i<Number;i++)
				 {
					 if(NodesRecord[i].Shape.indexOf("Thing")==0)
					 {
						 // Key along x: the left edge of the element's outline.
						 keys[i]=NodesRecord[i].Position[0];
					 }
					 if(NodesRecord[i].Shape.indexOf("Action")==0)
					 {
						 keys[i]=NodesRecord[i].Position[0]-2*NodesRecord[i].Size[0]/3;
					 }
					 if(NodesRecord[i].Shape.indexOf("Place")==0)
					 {
						 keys[i]=NodesRecord[i].Position[0];
					 }
					 if(NodesRecord[i].Shape.indexOf("Path")==0)
					 {
						 keys[i]=NodesRecord[i].Position[0]-NodesRecord[i].Size[0]/2;
					 }
					 if(NodesRecord[i].Shape.indexOf("Cause")==0)
					 {
						 keys[i]=NodesRecord[i].Position[0]-NodesRecord[i].Size[0]/2;
					 }
					 
					 order[i]=i;
				 }
			//	 Move the smallest key to the front
				 for(int i=1;i<Number;i++)
				 {
					 // Only slot 0 is settled, and the strict test keeps the earlier record on a
					 // tie.
					 if(keys[0]>keys[i])
					 {
						 int TempVariable=keys[0];
						 keys[0]=keys[i];
						 keys[i]=TempVariable;
						 TempVariable=order[0];
						 order[0]=order[i];
						 order[i]=TempVariable;
					 }
				 }		 
			}
			if(Direction==1)
			{
		//	Keys and their order 	according to Y axis
				 for(int i=0;i<Number;i++)
				 {
					 if(NodesRecord[i].Shape.indexOf("Thing")==0)
					 {
						 // Key along y: the top edge of the element's outline.
						 keys[i]=NodesRecord[i].Position[1];
					 }
					 if(NodesRecord[i].Shape.indexOf("Action")==0)
					 {
						 keys[i]=NodesRecord[i].Position[1]-NodesRecord[i].Size[0]/6;
					 }
					 if(NodesRecord[i].Shape.indexOf("Place")==0)
					 {
						 keys[i]=NodesRecord[i].Position[1];
					 }
					 if(NodesRecord[i].Shape.indexOf("Path")==0)
					 {
						 keys[i]=NodesRecord[i].Position[1]-NodesRecord[i].Size[1]/2;
					 }
					 if(NodesRecord[i].Shape.indexOf("Cause")==0)
					 {
						 keys[i]=NodesRecord[i].Position[1]-NodesRecord[i].Size[0]/2;
					 }
					 
					 order[i]=i;
				 }
			//	 Move the smallest key to the front
				 for(int i=1;i<Number;i++)
				 {
					 if(keys[0]>keys[i])
					 {
						 int TempVariable=keys[0];
						 keys[0]=keys[i];
						 keys[i]=TempVariable;
						 TempVariable=order[0];
						 order[0]=order[i];
						 order[i]=TempVariable;
					 }
				 }		 
			}
			
	//	Segment the elements inside one level
			 NodeInformation[] EnbededNodes=new NodeInformation[1000];
			 NodeInformation[] RemainingNodes=new NodeInformation[1000];
			 int EnbededIndex=0;
			 int RemainingIndex=0;
			 
			 int xCurrentLeftUpper=0;
			 int yCurrentLeftUpper=0;
			 int xCurrentRightBottom=0;
			 int yCurrentRightBottom=0;
					 
	//		 Embeded and remaining elements
			 int restKeys[]=new int[1000];
			 int restOrder[]=new int[1000];			 
			 boolean CauseStatus=false;
			 
			 // Outline of the first element, used to find the elements inside it.
			 if(NodesRecord[order[0]].Shape.indexOf("Thing")==0)
			 {
				 xCurrentLeftUpper=NodesRecord[order[0]].Position[0];
				 yCurrentLeftUpper=NodesRecord[order[0]].Position[1];
				 xCurrentRightBottom=xCurrentLeftUpper+NodesRecord[order[0]].Size[0];
				 yCurrentRightBottom=yCurrentLeftUpper+NodesRecord[order[0]].Size[1];
			 }
			 
			 if(NodesRecord[order[0]].Shape.indexOf("Action")==0)
			 {
				 xCurrentLeftUpper=NodesRecord[order[0]].Position[0]-2*NodesRecord[order[0]].Size[0]/3;
				 yCurrentLeftUpper=NodesRecord[order[0]].Position[1]-NodesRecord[order[0]].Size[0]/6;
				 xCurrentRightBottom=NodesRecord[order[0]].Position[0]+2*NodesRecord[order[0]].Size[0]/3;
				 yCurrentRightBottom=NodesRecord[order[0]].Position[1]+NodesRecord[order[0]].Size[0]/6;
			 }
			 
			 if(NodesRecord[order[0]].Shape.indexOf("Place")==0)
			 {
				 xCurrentLeftUpper=NodesRecord[order[0]].Position[0];
				 yCurrentLeftUpper=NodesRecord[order[0]].Position[1];
				 xCurrentRightBottom=xCurrentLeftUpper+NodesRecord[order[0]].Size[0];
				 yCurrentRightBottom=yCurrentLeftUpper+NodesRecord[order[0]].Size[1];
			 }
			 
			 if(NodesRecord[order[0]].Shape.indexOf("Path")==0)
			 {
				 xCurrentLeftUpper=NodesRecord[order[0]].Position[0]-NodesRecord[order[0]].Size[0]/2;
				 yCurrentLeftUpper=NodesRecord[order[0]].Position[1]-NodesRecord[order[0]].Size[1]/2;
				 xCurrentRightBottom=NodesRecord[order[0]].Position[0]+NodesRecord[order[0]].Size[0]/2+NodesRecord[order[0]].Size[2];
				 yCurrentRightBottom=NodesRecord[order[0]].Position[1]+NodesRecord[order[0]].Size[1]/2;
			 }		 
			 
			 if(NodesRecord[order[0]].Shape.indexOf("Cause")==0)
			 {
				  // A Cause is written together with the element whose left edge is nearest the
				  // left, measured along x whatever the Direction. If that element is a Path, the
				  // Cause holds it and the outline becomes the Path's.
				  int restIndex=0;
				  for(int i=0;i<Number;i++)
				  {
					  if(i!=order[0])
					  {
						  if(NodesRecord[i].Shape.indexOf("Thing")==0)
						  {
							 restKeys[restIndex]=NodesRecord[i].Position[0];
						  }
						  if(NodesRecord[i].Shape.indexOf("Action")==0)
						  {
							 restKeys[restIndex]=NodesRecord[i].Position[0]-2*NodesRecord[i].Size[0]/3;
						  }
						  if(NodesRecord[i].Shape.indexOf("Place")==0)
						  {
							 restKeys[restIndex]=NodesRecord[i].Position[0];
						  }
						  if(NodesRecord[i].Shape.indexOf("Path")==0)
						  {
							 restKeys[restIndex]=NodesRecord[i].Position[0]-NodesRecord[i].Size[0]/2;
						  }
						  if(NodesRecord[i].Shape.indexOf("Cause")==0)
						  {
							 restKeys[restIndex]=NodesRecord[i].Position[0]-NodesRecord[i].Size[0]/2;
						  }
						  restOrder[restIndex]=i;
						  restIndex++;
					  }
				  }
//				  Move the smallest rest key to the front	  
				  for(int i=1;i<Number-1;i++)
				  {
					  if(restKeys[0]>restKeys[i])
					  {
						   int TempVariable=restKeys[0];
				     	   restKeys[0]=restKeys[i];
				     	   restKeys[i]=TempVariable;
						   
				     	   TempVariable=restOrder[0];
				     	   restOrder[0]=restOrder[i];
				     	   restOrder[i]=TempVariable;	 
					  }
				  }
	//			  Use the most left object as the left upper
				  if(NodesRecord[restOrder[0]].Shape.indexOf("Path")==0)
				  {
					  CauseStatus=true;
				  }
				  if(CauseStatus)
				  {
					 
					 xCurrentLeftUpper=NodesRecord[restOrder[0]].Position[0]-NodesRecord[restOrder[0]].Size[0]/2;
					 yCurrentLeftUpper=NodesRecord[restOrder[0]].Position[1]-NodesRecord[restOrder[0]].Size[1]/2;
					 xCurrentRightBottom=NodesRecord[restOrder[0]].Position[0]+NodesRecord[restOrder[0]].Size[0]/2+NodesRecord[restOrder[0]].Size[2];
					 yCurrentRightBottom=NodesRecord[restOrder[0]].Position[1]+NodesRecord[restOrder[0]].Size[1]/2;
				  }
				  else
				  {
					 xCurrentLeftUpper=NodesRecord[order[0]].Position[0]-NodesRecord[order[0]].Size[0]/2;
					 yCurrentLeftUpper=NodesRecord[order[0]].Position[1]-NodesRecord[order[0]].Size[0]/2;
					 xCurrentRightBottom=NodesRecord[order[0]].Position[0]+NodesRecord[order[0]].Size[0]/2;
					 yCurrentRightBottom=NodesRecord[order[0]].Position[1]+NodesRecord[order[0]].Size[0]/2; 
				  }
			 }
			 
			 // Elements strictly inside the outline on all four sides go to EnbededNodes, and the
			 // rest go to RemainingNodes. Elements nested deeper also lie inside it and land in
			 // the same list; the recursive call sorts them out one level at a time.
			 for(int i=0;i<Number;i++)
			 {
				 
// 				 Judge left upper and right bottom 					 
				 if(CauseStatus)
				 {
					 if((i!=order[0])&&(i!=restOrder[0]))
					 {
						 int xLeftUpper=0;
						 int yLeftUpper=0;
						 int xRightBottom=0;
						 int yRightBottom=0;
						 
						 if(NodesRecord[i].Shape.indexOf("Thing")==0)
						 {
							 
							 xLeftUpper=NodesRecord[i].Position[0];
							 yLeftUpper=NodesRecord[i].Position[1];
							 xRightBottom=xLeftUpper+NodesRecord[i].Size[0];
							 yRightBottom=yLeftUpper+NodesRecord[i].Size[1];
						 }
						 if(NodesRecord[i].Shape.indexOf("Action")==0)
						 {
							 xLeftUpper=NodesRecord[i].Position[0]-2*NodesRecord[i].Size[0]/3;
							 yLeftUpper=NodesRecord[i].Position[1]-NodesRecord[i].Size[0]/6;
							 xRightBottom=NodesRecord[i].Position[0]+2*NodesRecord[i].Size[0]/3;
							 yRightBottom=NodesRecord[i].Position[1]+NodesRecord[i].Size[0]/6;
						 }
						 if(NodesRecord[i].Shape.indexOf("Place")==0)
						 {
							 xLeftUpper=NodesRecord[i].Position[0];
							 yLeftUpper=NodesRecord[i].Position[1];
							 xRightBottom=xLeftUpper+NodesRecord[i].Size[0];
							 yRightBottom=yLeftUpper+NodesRecord[i].Size[1];
						 }
						 if(NodesRecord[i].Shape.indexOf("Path")==0)
						 {
							 xLeftUpper=NodesRecord[i].Position[0]-NodesRecord[i].Size[0]/2;
							 yLeftUpper=NodesRecord[i].Position[1]-NodesRecord[i].Size[1]/2;
							 xRightBottom=NodesRecord[i].Position[0]+NodesRecord[i].Size[0]/2+NodesRecord[i].Size[2];
							 yRightBottom=NodesRecord[i].Position[1]+NodesRecord[i].Size[1]/2;
						 }
						 if(NodesRecord[i].Shape.indexOf("Cause")==0)
						 {
							 xLeftUpper=NodesRecord[i].Position[0]-NodesRecord[i].Size[0]/2;
							 yLeftUpper=NodesRecord[i].Position[1]-NodesRecord[i].Size[0]/2;
							 xRightBottom=NodesRecord[i].Position[0]+NodesRecord[i].Size[0]/2;
							 yRightBottom=NodesRecord[i].Position[1]+NodesRecord[i].Size[0]/2;
						 }
						 boolean Condition1=xCurrentLeftUpper<xLeftUpper;
						 boolean Condition2=yCurrentLeftUpper<yLeftUpper;
						 boolean Condition3=xCurrentRightBottom>xRightBottom;
						 boolean Condition4=yCurrentRightBottom>yRightBottom;
							 
						 if(Condition1&&Condition2&&Condition3&&Condition4)
						 {
								EnbededNodes[EnbededIndex]=NodesRecord[i];
								EnbededIndex++;
						 }
						 else
						 {
								RemainingNodes[RemainingIndex]=NodesRecord[i];
								RemainingIndex++;
						 }
					 }
				 }
				 else
				 {
					 if(i!=order[0])
					 {
						 int xLeftUpper=0;
						 int yLeftUpper=0;
						 int xRightBottom=0;
						 int yRightBottom=0; 
						 
						 if(NodesRecord[i].Shape.indexOf("Thing")==0)
						 {
							 xLeftUpper=NodesRecord[i].Position[0];
							 yLeftUpper=NodesRecord[i].Position[1];
							 xRightBottom=xLeftUpper+NodesRecord[i].Size[0];
							 yRightBottom=yLeftUpper+NodesRecord[i].Size[1];
						 }
						 if(NodesRecord[i].Shape.indexOf("Action")==0)
						 {
							 xLeftUpper=NodesRecord[i].Position[0]-2*NodesRecord[i].Size[0]/3;
							 yLeftUpper=NodesRecord[i].Position[1]-NodesRecord[i].Size[0]/6;
							 xRightBottom=NodesRecord[i].Position[0]+2*NodesRecord[i].Size[0]/3;
							 yRightBottom=NodesRecord[i].Position[1]+NodesRecord[i].Size[0]/6;
						 }
						 if(NodesRecord[i].Shape.indexOf("Place")==0)
						 {
							 xLeftUpper=NodesRecord[i].Position[0];
							 yLeftUpper=NodesRecord[i].Position[1];
							 xRightBottom=xLeftUpper+NodesRecord[i].Size[0];
							 yRightBottom=yLeftUpper+NodesRecord[i].Size[1];
						 }
						 if(NodesRecord[i].Shape.indexOf("Path")==0)
						 {
							 xLeftUpper=NodesRecord[i].Position[0]-NodesRecord[i].Size[0]/2;
							 yLeftUpper=NodesRecord[i].Position[1]-NodesRecord[i].Size[1]/2;
							 xRightBottom=NodesRecord[i].Position[0]+NodesRecord[i].Size[0]/2+NodesRecord[i].Size[2];
							 yRightBottom=NodesRecord[i].Position[1]+NodesRecord[i].Size[1]/2;
						 }
						 if(NodesRecord[i].Shape.indexOf("Cause")==0)
						 {
							 xLeftUpper=NodesRecord[i].Position[0]-NodesRecord[i].Size[0]/2;
							 yLeftUpper=NodesRecord[i].Position[1]-NodesRecord[i].Size[0]/2;
							 xRightBottom=NodesRecord[i].Position[0]+NodesRecord[i].Size[0]/2;
							 yRightBottom=NodesRecord[i].Position[1]+NodesRecord[i].Size[0]/2; 
						 }
						 
							 boolean Condition1=xCurrentLeftUpper<xLeftUpper;
							 boolean Condition2=yCurrentLeftUpper<yLeftUpper;
							 boolean Condition3=xCurrentRightBottom>xRightBottom;
							 boolean Condition4=yCurrentRightBottom>yRightBottom;
							 
								 if(Condition1&&Condition2&&Condition3&&Condition4)
								 {
										EnbededNodes[EnbededIndex]=NodesRecord[i];
										EnbededIndex++;
								 }
								 else
								 {
										RemainingNodes[RemainingIndex]=NodesRecord[i];
										RemainingIndex++;
								 }
					 }	
				 }
			

			 }
			 if(CauseStatus)
			 {
//				 Current depth
		   	 	for(int i=1;i<IndentIndex;i++)
		   	 	{
		   	 		CLBMCode=CLBMCode+"    ";
		   	 	}
		   	 	// Written as <cause, then the held Path one level in and its contents two levels
		   	 	// in, closed by } and then >.
		   	 	CLBMCode=CLBMCode+"<"+NodesRecord[order[0]].Name+"\n";
				   
//		   	    Current depth
		   	 	for(int i=1;i<IndentIndex+1;i++)
		   	 	{
		   	 		CLBMCode=CLBMCode+"    ";
		   	 	}
		   	 	CLBMCode=CLBMCode+"|"+NodesRecord[restOrder[0]].Name;
		   	 	
		   		 if(EnbededIndex<1)
		    	 {
		       		CLBMCode=CLBMCode+" }\n";
		       		
//		       	    Current depth
			       	for(int i=1;i<IndentIndex;i++)
		          	{
		       	 		CLBMCode=CLBMCode+"    ";
		       	 	}
			       	CLBMCode=CLBMCode+" >\n";	      
		    	 }
		    	 else
		    	 {
		    		CLBMCode=CLBMCode+"\n"; 
		    		// Children are ordered along x when the holder is wider than tall, and along y
		    		// otherwise.
		    		if(NodesRecord[restOrder[0]].Size[0]>NodesRecord[restOrder[0]].Size[1])
				    {
						CLBMCode=CLBMCode+GraphicToCLBM(EnbededNodes,IndentIndex+2,EnbededIndex,0);
				    }
				    else
				    {
				     	CLBMCode=CLBMCode+GraphicToCLBM(EnbededNodes,IndentIndex+2,EnbededIndex,1);
				    }
		    		
		    		// Current depth
			       	for(int i=1;i<IndentIndex+1;i++)
		          	{
		       	 		CLBMCode=CLBMCode+"    ";
		       	 	}
			       	CLBMCode=CLBMCode+" }\n";	      
			
			       	for(int i=1;i<IndentIndex;i++)
		       		{
		       			CLBMCode=CLBMCode+"    ";
		       		}
			       	CLBMCode=CLBMCode+" >\n";	      
		    	 }
	    	 	 if(RemainingIndex>0)
		 		 {
		 			CLBMCode=CLBMCode+GraphicToCLBM(RemainingNodes,IndentIndex,RemainingIndex,Direction);
		 		 }			   
		    	return  CLBMCode;    
			 }
			 else 
			 {
//			 The highest order
				 if(NodesRecord[order[0]].LibraryModule)
				{
//				 Indent 
				 	for(int i=1;i<IndentIndex;i++)
			       	 {
			       		CLBMCode=CLBMCode+"    ";
			       	 }
					if(NodesRecord[order[0]].Name.indexOf("FIR Filter")==0)
					{
				     CLBMCode=CLBMCode+"|FIR_filter\n[Input\n[Input\n(x)\n/ input /\n]\n"+"[Input\n(A)\n/ input /\n]\n]\n"+"[Input\n(x)\n/ input /\n]\n"+"[length\n"+"(x)\n/length/\n]\n"+"[Output\n(N_x)\n/ output /\n]\n"+"[Input\n(A)\n/ input /\n]\n"+"[length\n(A)\n/length/\n]\n"+"[Output\n(N_A)\n/ output /\n]\n"+"[Input\n(1)\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output\n(n)\n/ output /\n]\n"+"<"+"Causen&lt; N_A+N_x-1+1 type=loop\n"+"| f_nSN_A+N_x-1+1 \n"+"[Input\n(0)\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output\n(\n[n\n(\ny\n)\n/GET/\n]\n)\n/ output /\n]\n"+"[Input\n(1)\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output\n(i)\n/ output /\n]\n"+"<"+"Causei&lt; N_x+1 type=loop\n"+"| f_iSN_x+1 \n"+"<"+"Causen&gt; i \n"+"| f_nLi \n"+"[Input\n[Input\n(n)\n/ input /\n]\n"+"[Input\n(i)\n/ input /\n]\n]\n"+"[-\n(null)\n/-/\n]\n"+"[Output\n(j)\n/ output /\n]\n"+"[Input\n[Input\n(\n[i\n(\nx\n)\n/GET/\n]\n)\n/ input /\n]\n"+"[Input\n(\n[j\n(\nA\n)\n/GET/\n]\n)/ input /\n]\n]\n"+"[*\n(null)\n/*/\n]\n"+"[Output\n(x_iMulA_j)\n/ output /\n]\n"+"[Input\n[Input\n(\n[n\n(\ny\n)\n/GET/\n]\n)\n/ input /\n]\n"+"[Input\n(x_iMulA_j)\n/ input /\n]\n]\n"+"[+\n(null)\n/+/\n]\n"+"[Output\n(\n[n\n(\ny\n)\n/GET/\n]\n)\n/ output /\n]\n"+"}\n"+"</"+"Cause\n[Input\n[Input\n(i)\n/ input /\n]\n"+"[Input\n(1)\n/ input /\n]\n]\n"+"[+\n(null)\n/+/\n]\n"+"[Output\n(i)\n/ output /\n]\n"+"}\n"+"</"+"Cause\n[Input\n[Input\n(n)\n/ input /\n]\n"+"[Input\n(1)\n/ input /\n]\n]\n"+"[+\n(null)\n/+/\n]\n"+"[Output\n(n)\n/ output /\n]\n"+"}\n"+"</"+"Cause\n[Output\n(y\n[size\n(n)\n/SET/\n]\n)\n/ output /\n]\n"+"}";
				    }
					if(NodesRecord[order[0]].Name.indexOf("Convolutional Encoder")==0)
					{
				     CLBMCode=CLBMCode+"|ConvolutionalEncoder \n"+"[Input\n(x)\n/ input /\n]\n"+"[Input\n(x)\n/ input /\n]\n"+"[length\n"+"(x)\n/length/\n]\n"+"[Output\n(N_x)\n/ output /\n]\n"+"[Input\n(1)\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output\n(i)\n/ output /\n]\n"+"<"+"i&lt; N_x+1 type=loop\n"+"| f_iSN_x+1 \n"+"[Input\n[Input\n(3)\n/ input /\n]\n"+"[Input\n(i)\n/ input /\n]\n]\n"+"[*\n(null)\n/*/\n]\n"+"[Output\n(k)\n/ output /\n]\n"+"[Input\n[Input\n(k)\n/ input /\n]\n"+"[Input\n(2)\n/ input /\n]\n]\n"+"[-\n(null)\n/-/\n]\n"+"[Output\n(k)\n/ output /\n]\n"+"[Input\n(\n[i\n(\nx\n)\n/GET/\n]\n)\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output\n(\n[k\n(\ny\n)\n/GET/\n]\n)\n/ output /\n]\n"+"[Input\n[Input\n(k)\n/ input /\n]\n"+"[Input\n(1)\n/ input /\n]\n]\n"+"[+\n(null)\n/+/\n]\n"+"[Output\n(k)\n/ output /\n]\n"+"<"+"i==1 \n"+"| f_iE1 \n"+"[Input\n("+"[i\n(\nx\n)\n/GET/\n]\n"+")\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output\n(\n[k\n(\ny\n)\n/GET/\n]\n)\n/ output /\n]\n"+"}\n"+">\n"+"<"+"i&gt; 1 \n"+"| f_iL1 \n"+"[Input\n[Input\n(i)\n/ input /\n]\n"+"[Input\n(1)\n/ input /\n]\n]\n"+"[-\n(null)\n/-/\n]\n"+"[Output\n(j)\n/ output /\n]\n"+"[Input\n[Input\n(\n[i\n(\nx\n)\n/GET/\n]\n)\n/ input /\n]\n"+"[Input\n(\n[j\n(\nx\n)\n/GET/\n]\n)\n/ input /\n]\n]\n"+"[+\n(null)\n/+/\n]\n"+"[Output\n(\n[k\n(\ny\n)\n/GET/\n]\n)\n/ output /\n]\n"+"<"+"y(k)==2 \n"+"| f_y(k)E2 \n"+"[Input\n(0)\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output\n(\n[k\n(\ny\n)\n/GET/\n]\n)\n/ output /\n]\n"+"}\n"+">\n"+"}\n"+">\n"+"[Input\n[Input\n(k)\n/ input /\n]\n"+"[Input\n(1)\n/ input /\n]\n]\n"+"[+\n(null)\n/+/\n]\n"+"[Output\n(k)\n/ output /\n]\n"+"<"+"i==1 \n"+"| f_iE1 \n"+"[Input \n(\n"+"[i\n(\nx\n)\n/GET/\n]\n"+")\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output \n(\n"+"[k\n(\ny\n)\n/GET/\n]\n"+")\n/ output /\n]\n"+"}\n"+">\n"+"<"+"i==2 \n"+"| f_iE2 \n"+"[Input\n[Input\n(i)\n/ input /\n]\n"+"[Input\n(1)\n/ input /\n]\n]\n"+"[-\n(null)\n/-/\n]\n"+"[Output \n(j)\n/ output /\n]\n"+"[Input\n[Input\n(\n[i\n(\nx\n)\n/GET/\n]\n)\n/ input /\n]\n"+"[Input\n(\n[j\n(\nx\n)\n/GET/\n]\n)\n/ input /\n]\n]\n"+"[+\n(null)\n/+/\n]\n"+"[Output\n(\n[k\n(\ny\n)\n/GET/\n]\n)\n/ output /\n]\n"+"<"+"y(k)==2 \n"+"| f_y(k)E2 \n"+"[Input\n(0)\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output \n(\n"+"[k\n(\ny\n)\n/GET/\n]\n"+")\n/ output /\n]\n"+"}\n"+">\n"+"}\n"+">\n"+"<"+"i&gt; 2 \n"+"| f_iL2 \n"+"[Input\n[Input\n(i)\n/ input /\n]\n"+"[Input \n(1)\n/ input /\n]\n]\n"+"[- \n(null)\n/-/\n]\n"+"[Output\n(j)\n/ output /\n]\n"+"[Input\n[Input\n(\n[i\n(\nx\n)\n/GET/\n]\n)\n/ input /\n]\n"+"[Input\n(\n[j\n(\nx\n)\n/GET/\n]\n)\n/ input /\n]\n]\n"+"[+\n(null)\n/+/\n]\n"+"[Output\n(\n[k\n(\ny\n)\n/GET/\n]\n)\n/ output /\n]\n"+"<"+"y(k)==2 \n"+"| f_y(k)E2 \n"+"[Input\n(0)\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output\n(\n[k\n(\ny\n)\n/GET/\n]\n)\n/ output /\n]\n"+"}\n"+">\n"+"[Input\n[Input\n(i)\n/ input /\n]\n"+"[Input \n (2)\n/ input /\n]\n]\n"+"[-\n(null)\n/-/\n]\n"+"[Output\n(j)\n/ output /\n]\n"+"[Input\n[Input\n(\n[k\n(\ny\n)\n/GET/\n]\n)\n/ input /\n]\n"+"[Input\n(\n[j\n(\nx\n)\n/GET/\n]\n)\n/ input /\n]\n]\n"+"[+\n(null)\n/+/\n]\n"+"[Output \n(\n[k\n(\n y\n)\n/GET/\n]\n)\n/ output /\n]\n"+"<"+"y(k)==2 \n"+"| f_y(k)E2 \n"+"[Input\n(0)\n/ input /\n]\n"+"[Equal\n(null)\n/Equal/\n]\n"+"[Output\n(\n[k\n(\ny\n)\n/GET/\n]\n)\n/ output /\n]\n"+"}\n"+">\n"+"}\n"+">\n"+"[Input\n[Input\n(i)\n/ input /\n]\n"+"[Input\n(1)\n/ input /\n]\n]\n"+"[+ \n(null)\n/+/\n]\n"+"[Output \n(i)\n/ output /\n]\n"+"}\n"+">\n"+"[Output\n(=y\n[size\n(k)\n/SET/\n]\n)\n/ output /\n]\n"+"}";
				    }
					CLBMCode=CLBMCode+"\n";
			    
						// The elements inside a library module follow its text at the same depth,
						// not nested.
						if(NodesRecord[order[0]].Size[0]>NodesRecord[order[0]].Size[1])
						{
							CLBMCode=CLBMCode+GraphicToCLBM(EnbededNodes,IndentIndex,EnbededIndex,0);
						}
						else
						{
					     	CLBMCode=CLBMCode+GraphicToCLBM(EnbededNodes,IndentIndex,EnbededIndex,1);
					    }
				    if(RemainingIndex>0)
				 	{
				 		CLBMCode=CLBMCode+GraphicToCLBM(RemainingNodes,IndentIndex,RemainingIndex,Direction);
				 	}
					return CLBMCode;
				}
//		  Thing
			     if(NodesRecord[order[0]].Shape.indexOf("Thing")==0)
			     {
//			    	    Current depth
				       	 for(int i=1;i<IndentIndex;i++)
				       	 {
				       		CLBMCode=CLBMCode+"    ";
				       	 }
				       	 CLBMCode=CLBMCode+"("+NodesRecord[order[0]].Name;
				       	 if(EnbededIndex>=1)
		        		 {
				    		 CLBMCode=CLBMCode+"\n";
						    // Action and Cause set only Size[0]. Where Size[1] stays 0, as the
						    // palette and file loading leave it, their children are ordered along
						    // x.
						    if(NodesRecord[order[0]].Size[0]>NodesRecord[order[0]].Size[1])
						    {
								CLBMCode=CLBMCode+GraphicToCLBM(EnbededNodes,IndentIndex+1,EnbededIndex,0);
						    }
						    else
						    {
						     	CLBMCode=CLBMCode+GraphicToCLBM(EnbededNodes,IndentIndex+1,EnbededIndex,1);
						    }
		    		
		    		// Current depth
			       	for(int i=1;i<IndentIndex;i++)
		          	{
		       	 		CLBMCode=CLBMCode+"    ";
		       	 	}
			       	CLBMCode=CLBMCode+")\n";
				    		 
		        	}
		        	else
		        	{
		        		 CLBMCode=CLBMCode+")\n";
		        	 }
				       	 if(RemainingIndex>0)
				 		 {
				 			CLBMCode=CLBMCode+GraphicToCLBM(RemainingNodes,IndentIndex,RemainingIndex,Direction);
				 		 }
			     }
	//		  Action
			     if(NodesRecord[order[0]].Shape.indexOf("Action")==0)
			     {
//			    	    Current depth
				       	 for(int i=1;i<IndentIndex;i++)
				       	 {
				       		CLBMCode=CLBMCode+"    ";
				       	 }
				       	 CLBMCode=CLBMCode+"/"+NodesRecord[order[0]].Name;
				       	 if(EnbededIndex>=1)
		        		 {
				    		 CLBMCode=CLBMCode+"\n";
						    if(NodesRecord[order[0]].Size[0]>NodesRecord[order[0]].Size[1])
						    {
								CLBMCode=CLBMCode+GraphicToCLBM(EnbededNodes,IndentIndex+1,EnbededIndex,0);
						    }
						    else
						    {
						     	CLBMCode=CLBMCode+GraphicToCLBM(EnbededNodes,IndentIndex+1,EnbededIndex,1);
						    }
		    		
		    		// Current depth
			       	for(int i=1;i<IndentIndex;i++)
		          	{
		       	 		CLBMCode=CLBMCode+"    ";
		       	 	}
			       	CLBMCode=CLBMCode+"/\n";
				    		 
		        	}
		        	else
		        	{
		        		 CLBMCode=CLBMCode+"/\n";
		        	 }
				       	 if(RemainingIndex>0)
				 		 {
				 			CLBMCode=CLBMCode+GraphicToCLBM(RemainingNodes,IndentIndex,RemainingIndex,Direction);
				 		 }
			     }
	//		  Place
			     if(NodesRecord[order[0]].Shape.indexOf("Place")==0)
			     {
//			    	    Current depth
				       	 for(int i=1;i<IndentIndex;i++)
				       	 {
				       		CLBMCode=CLBMCode+"    ";
				       	 }
				       	 CLBMCode=CLBMCode+"["+NodesRecord[order[0]].Name;
				       	 if(EnbededIndex>=1)
		        		 {
				    		 CLBMCode=CLBMCode+"\n";
						    if(NodesRecord[order[0]].Size[0]>NodesRecord[order[0]].Size[1])
						    {
								CLBMCode=CLBMCode+GraphicToCLBM(EnbededNodes,IndentIndex+1,EnbededIndex,0);
						    }
						    else
						    {
						     	CLBMCode=CLBMCode+GraphicToCLBM(EnbededNodes,IndentIndex+1,EnbededIndex,1);
						    }
		    		
		    		// Current depth
			       	for(int i=1;i<IndentIndex;i++)
		          	{
		       	 		CLBMCode=CLBMCode+"    ";
		       	 	}
			       	CLBMCode=CLBMCode+"]\n";
				    		 
		        	}
		        	else
		        	{
		        		 CLBMCode=CLBMCode+"]\n";
		        	 }
				       	 if(RemainingIndex>0)
				 		 {
				 			CLBMCode=CLBMCode+GraphicToCLBM(RemainingNodes,IndentIndex,RemainingIndex,Direction);
				 		 }
			     }		    	  
	//		  Path
			     if(NodesRecord[order[0]].Shape.indexOf("Path")==0)
			     {
//			    	    Current depth
				       	 for(int i=1;i<IndentIndex;i++)
				       	 {
				       		CLBMCode=CLBMCode+"    ";
				       	 }
				       	 CLBMCode=CLBMCode+"|"+NodesRecord[order[0]].Name;
				       	 if(EnbededIndex>=1)
		        		 {
				    		 CLBMCode=CLBMCode+"\n";
						    if(NodesRecord[order[0]].Size[0]>NodesRecord[order[0]].Size[1])
						    {
								CLBMCode=CLBMCode+GraphicToCLBM(EnbededNodes,IndentIndex+1,EnbededIndex,0);
						    }
						    else
						    {
						     	CLBMCode=CLBMCode+GraphicToCLBM(EnbededNodes,IndentIndex+1,EnbededIndex,1);
						    }
		    		
		    		// Current depth
			       	for(int i=1;i<IndentIndex;i++)
		          	{
		       	 		CLBMCode=CLBMCode+"    ";
		       	 	}
			       	CLBMCode=CLBMCode+"}\n";
				    		 
		        	}
		        	else
		        	{
		        		 CLBMCode=CLBMCode+"}\n";
		        	 }
				       	 if(RemainingIndex>0)
				 		 {
				 			CLBMCode=CLBMCode+GraphicToCLBM(RemainingNodes,IndentIndex,RemainingIndex,Direction);
				 		 }
			     }
//				  Cause
				    if(NodesRecord[order[0]].Shape.indexOf("Cause")==0)
				    {
//				    	    Current depth
					       	 for(int i=1;i<IndentIndex;i++)
					       	 {
					       		CLBMCode=CLBMCode+"    ";
					       	 }
					       	 CLBMCode=CLBMCode+"<"+NodesRecord[order[0]].Name;
					       	 if(EnbededIndex>=1)
			        		 {
					    		 CLBMCode=CLBMCode+"\n";
							    if(NodesRecord[order[0]].Size[0]>NodesRecord[order[0]].Size[1])
							    {
									CLBMCode=CLBMCode+GraphicToCLBM(EnbededNodes,IndentIndex+1,EnbededIndex,0);
							    }
							    else
							    {
							     	CLBMCode=CLBMCode+GraphicToCLBM(EnbededNodes,IndentIndex+1,EnbededIndex,1);
							    }
			    		
			    		// Current depth
				       	for(int i=1;i<IndentIndex;i++)
			          	{
			       	 		CLBMCode=CLBMCode+"    ";
			       	 	}
				       	CLBMCode=CLBMCode+">\n";
					    		 
			        	}
			        	else
			        	{
			        		 CLBMCode=CLBMCode+">\n";
			        	 }
					       	 if(RemainingIndex>0)
					 		 {
					 			CLBMCode=CLBMCode+GraphicToCLBM(RemainingNodes,IndentIndex,RemainingIndex,Direction);
					 		 }
				    	return  CLBMCode;    
				    }
			 }
		}
	return  CLBMCode;    
	}
	
	

    //	Transform the design into XML: the tree GraphicToCLBM walks, one element a node
	public String CLBMToXML(NodeInformation[] NodesRecord,int IndentIndex,int Number,int Direction)
	{
		// Same walk as GraphicToCLBM, written as XML elements named after the shape. An empty
		// level gives "".
		String XMLCode="";
		if(Number<1)
		{
			return XMLCode;
		}
//		Outline of each node (left upper x, y, right bottom x, y), and its number as paint hands the records over
		int[][] Outline=new int[Number][4];
		// The outline per shape matches the outlines the mouse handler and GraphicToCLBM use. Any
		// other shape keeps {0,0,0,0}.
		for(int i=0;i<Number;i++)
		{
			NodeInformation Node=NodesRecord[i];
			// The id is the node's index in the link-free list that paint hands over. The
			// top-level call visits every node first, and deeper calls keep that number. After
			// paint's splice NextElement uses the same index space, so each next attribute matches
			// an id.
			if(Node.UpdatedNumber==-1)
			{
				Node.UpdatedNumber=i;
			}
			if(Node.Shape.indexOf("Thing")==0||Node.Shape.indexOf("Place")==0)
			{
				Outline[i]=new int[]{Node.Position[0],Node.Position[1],Node.Position[0]+Node.Size[0],Node.Position[1]+Node.Size[1]};
			}
			if(Node.Shape.indexOf("Action")==0)
			{
				Outline[i]=new int[]{Node.Position[0]-2*Node.Size[0]/3,Node.Position[1]-Node.Size[0]/6,Node.Position[0]+2*Node.Size[0]/3,Node.Position[1]+Node.Size[0]/6};
			}
			if(Node.Shape.indexOf("Path")==0)
			{
				Outline[i]=new int[]{Node.Position[0]-Node.Size[0]/2,Node.Position[1]-Node.Size[1]/2,Node.Position[0]+Node.Size[0]/2+Node.Size[2],Node.Position[1]+Node.Size[1]/2};
			}
			if(Node.Shape.indexOf("Cause")==0)
			{
				Outline[i]=new int[]{Node.Position[0]-Node.Size[0]/2,Node.Position[1]-Node.Size[0]/2,Node.Position[0]+Node.Size[0]/2,Node.Position[1]+Node.Size[0]/2};
			}
		}
//		The first element along Direction (x for 0, y for 1)
		int First=0;
		// The strict < keeps the earlier record on a tie.
		for(int i=1;i<Number;i++)
		{
			if(Outline[i][Direction]<Outline[First][Direction])
			{
				First=i;
			}
		}
//		A Cause followed (along x) by a Path holds that Path, and the elements inside the Path
		int Held=-1;
		if(NodesRecord[First].Shape.indexOf("Cause")==0)
		{
			// Held is the element with the leftmost outline other than First, and only a Path is
			// held.
			for(int i=0;i<Number;i++)
			{
				if(i!=First&&(Held==-1||Outline[i][0]<Outline[Held][0]))
				{
					Held=i;
				}
			}
			if(Held>-1&&NodesRecord[Held].Shape.indexOf("Path")!=0)
			{
				Held=-1;
			}
		}
		int Container=(Held>-1)?Held:First;
//		Children: the elements inside the outline; the rest of the level follows
		NodeInformation[] ChildNodes=new NodeInformation[Number];
		NodeInformation[] RemainingNodes=new NodeInformation[Number];
		int ChildIndex=0;
		int RemainingIndex=0;
		if(Held>-1)
		{
			// The held Path is the first child, and its outline decides which other elements are
			// children.
			ChildNodes[ChildIndex++]=NodesRecord[Held];
		}
		for(int i=0;i<Number;i++)
		{
			if(i!=First&&i!=Held)
			{
				if(Outline[Container][0]<Outline[i][0]&&Outline[Container][1]<Outline[i][1]&&Outline[Container][2]>Outline[i][2]&&Outline[Container][3]>Outline[i][3])
				{
					ChildNodes[ChildIndex++]=NodesRecord[i];
				}
				else
				{
					RemainingNodes[RemainingIndex++]=NodesRecord[i];
				}
			}
		}
		// Children are ordered along x when First is wider than tall.
		int ChildDirection=(NodesRecord[First].Size[0]>NodesRecord[First].Size[1])?0:1;
//		The element
		NodeInformation Node=NodesRecord[First];
		String Indent="";
		for(int i=1;i<IndentIndex;i++)
		{
			Indent=Indent+"    ";
		}
		// & is replaced first; replacing it later would turn the &lt; just written into &amp;lt;.
		String Tag="<"+Node.Shape+" name=\""+Node.Name.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("\"","&quot;")+"\"";
		if(Node.LibraryModule)
		{
			Tag=Tag+" library=\"true\"";
			// Only the parameter for that module's kind is written.
			if(Node.Name.indexOf("Bits Generator")==0)
			{
				Tag=Tag+" BitsLength=\""+Node.BitsLength+"\"";
			}
			if(Node.Name.indexOf("Convolutional Encoder")==0)
			{
				Tag=Tag+" ConvolutionalIndicator=\""+Node.ConvolutionalIndicator+"\"";
			}
			if(Node.Name.indexOf("AWGN Channel")==0)
			{
				Tag=Tag+" AWGNVariance=\""+Node.AWGNVariance+"\"";
			}
		}
		Tag=Tag+" id=\""+Node.UpdatedNumber+"\"";
		if(Node.NextElement>-1)
		{
			Tag=Tag+" next=\""+Node.NextElement+"\"";
		}
//		A library module is one element; the elements inside it follow it, as in the CLBM code
		if(Node.LibraryModule||ChildIndex==0)
		{
			XMLCode=Indent+Tag+"/>\n";
			if(ChildIndex>0)
			{
				XMLCode=XMLCode+CLBMToXML(ChildNodes,IndentIndex,ChildIndex,ChildDirection);
			}
		}
		else
		{
			XMLCode=Indent+Tag+">\n"+CLBMToXML(ChildNodes,IndentIndex+1,ChildIndex,ChildDirection)+Indent+"</"+Node.Shape+">\n";
		}
		if(RemainingIndex>0)
		{
			XMLCode=XMLCode+CLBMToXML(RemainingNodes,IndentIndex,RemainingIndex,Direction);
		}
		return XMLCode;
	}

	//	Example designs: library modules made as the CLBM Library menu makes them, left to right,
	//	each joined to the next by a Link as a drag joins them
	void OpenExample(String[] Modules)
	{
		// Modules are placed 180 px apart from x 200 (200, 380, 560, 740, 920), all at y 300. With
		// its horn the rightmost ends at 920+50+20 = 990, inside the width-75 limit of a 1280 px
		// applet.
		int y=300;
		for(int m=0;m<Modules.length;m++)
		{
			int x=200+180*m;
			if(m>0)
			{
//				Link from the horn of the module before to the left side of this one
				NodeInformationRecord[Number]=new NodeInformation();
				NodeInformationRecord[Number].Shape="Link";
				NodeInformationRecord[Number].Name="Link";
				NodeInformationRecord[Number].Size[0]=LinkHorn[0];
				NodeInformationRecord[Number].Size[1]=LinkHorn[1];
				for(int p=0;p<4;p++)
				{
					// The four points lie at x-110, x-90, x-70 and x-50, all on y 300. For the
					// module at 380 the Link runs from 270, the horn tip of the module at 200, to
					// 330, the left side of this one.
					NodeInformationRecord[Number].Position[2*p]=x-110+20*p;
					NodeInformationRecord[Number].Position[2*p+1]=y;
				}
				// Joined as a drag joins them: the module before names this Link as its next, and
				// the Link is named as previous by the module after it below.
				NodeInformationRecord[Number].PreviousElement=Number-1;
				NodeInformationRecord[Number-1].NextElement=Number;
				Number++;
			}
			NodeInformationRecord[Number]=new NodeInformation();
			NodeInformationRecord[Number].Shape="Path";
			NodeInformationRecord[Number].Name=Modules[m];
			NodeInformationRecord[Number].Position[0]=x;
			NodeInformationRecord[Number].Position[1]=y;
			NodeInformationRecord[Number].Size[0]=100;
			NodeInformationRecord[Number].Size[1]=60;
			NodeInformationRecord[Number].Size[2]=20;
			NodeInformationRecord[Number].LibraryModule=true;
			if(m>0)
			{
				NodeInformationRecord[Number].PreviousElement=Number-1;
				NodeInformationRecord[Number-1].NextElement=Number;
			}
			Number++;
		}
	}

	//	Examples / Constellation Modulator
	public void OpenExampleModulator()
	{
		OpenExample(new String[]{"Bits Generator","Modulator"});
	}

	//	Examples / Simple Radio System
	public void OpenSimpleRadio()
	{
		OpenExample(new String[]{"Bits Generator","CRC Encoder","Convolutional Encoder","Modulator","AWGN Channel"});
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
		/**
		 * For a Link, PreviousElement is the node at its start and NextElement the node at its
		 * end. For a Path or Cause they are the Link ending on it and the Link starting from it,
		 * one Link each way. Position is the top-left corner for Thing and Place, the centre for
		 * Action, Path and Cause, and four points for a Link.
		 */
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
	  /**
	   * A compile-time constant, which an inner class may declare static.
	   */
	  static final String badchars = "`~!@#$%^&*()-_+=\\/\"':;?/>.<, " ;
	  public void processKeyEvent(KeyEvent ev) {
	    char c = ev.getKeyChar();
	    // Letters typed with Alt down are let through, so Alt shortcuts still reach the field;
	    // digits always pass.
	    if  ((Character.isLetter(c) && !ev.isAltDown()) || badchars.indexOf(c) > -1) {
	       ev.consume();
	       return;
	    }
	    if (c == '-' && getDocument().getLength() > 0) ev.consume();
	    else super.processKeyEvent(ev);
	  }
	} // end of class
}
