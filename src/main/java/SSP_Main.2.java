import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionListener;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.net.MalformedURLException;
import java.net.URL;
import javax.swing.JFrame;

public class SSP_Main extends Applet implements ActionListener{
	// Public Variables
	// Drag icons
	int xThingIcon    = 5;
	int yThingIcon    = 135;
	int IconWidth     = 77;
	int IconHeight    = 40;
	int xActionIcon   = xThingIcon;
	int yActionIcon   = yThingIcon  + IconHeight   + IconSpacing;
	int xPlaceIcon    = xThingIcon;
	int yPlaceIcon    = yActionIcon + IconHeight   + IconSpacing;
	int xPathIcon     = xThingIcon;
	int yPathIcon     = yPlaceIcon  + IconHeight   + IconSpacing;
	int xCauseIcon    = xThingIcon;
	int yCauseIcon    = yPathIcon   + IconHeight   + IconSpacing;
	int xLinkIcon     = xThingIcon;
	int yLinkIcon     = yCauseIcon  + IconHeight   + IconSpacing;
	int[] LinkHorn = {8,4};   
	// Buttons
	int ButtonHeight  = 30;
	int yThingButton  = 40;
	// Flags
	boolean GraphicDrawingActive  = false;
	boolean XMLCodeActive         = false;
	boolean MatlabCodeActive      = false;
	boolean CCodeActive           = false;
	boolean CUDACodeActive        = false;
	boolean OpenCLCodeActive      = false;
	boolean CUDACodeActiveFlag    = false;
	boolean CPlusCodeActive       = false;
	boolean CLBMCodeActive        = false;
	boolean ModulatorActive       = false;
	boolean SimpleRadioActive     = false;
    boolean CLBMHardwareModeling  = false;
    boolean CLBMHardwareCodeActive = false;
    boolean CUDACodeActiveFlagValue = false;
    boolean StartTimer = true;
	int FlagDragged                     = -1;
	int FlagSizeModified                = -1;
	boolean FlagLinkFront         = false;
	boolean FlagLinkEnd           = false;
	// Nodes and links
	int Number                      = 0;
    // FileOutput
    TextOutputDialog        TextOutput                =  new TextOutputDialog(new JFrame(),this);   
    RehostingUserInterface  RehostingUserInterfaceShow = new RehostingUserInterface(new JFrame(),this);    
    CLBMHardwareModelingInterface CLBMHardwareModelingInterfaceShow = new CLBMHardwareModelingInterface(new JFrame(),this);
    //  Global parameters
	public  NodeInformation[]  NodeInformationRecord  = new NodeInformation[1000];
	public  String XMLCode = "";
    public  String CLBMHardwareModelCode = "";    
	public  String CLBMCode = "";
	
	
	
	// Node Information
	public class NodeInformation	{
		public String    Shape            = "None";
		public String    Name             = "None";
		public int[]     Position         = new int[8];
		public int[]     Size             = new int[3];
		public boolean   CheckStatus = false;
		public boolean   LibraryModule = false;
		public int       PreviousElement   = -1;
		public int       NextElement      = -1;
		public String    Recusive = "None";
		public int       UpdatedNumber = -1;
		public int       ConvolutionalIndicator = 1;
		public int       AWGNVariance = 1;
		public int       BitsLength = 1;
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
			g.setFont(new Font("timesroman", Font.BOLD, 12));
			g.drawString("Dragging", 20, 98);
			g.drawString("Shapes", 22, 113);
			g.setFont(font);
			// Graph2D
			Graphics2D g2 = (Graphics2D)g;
			
			// Item 1  Thing : ellipse
			Ellipse2D.Double ellipseIcon = new Ellipse2D.Double(xThingIcon,  yThingIcon,  IconWidth,  IconHeight);
			g2.draw(ellipseIcon);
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
        		if (!NodeInformationRecord[i].LibraryModule)	{
        			// Thing
        			if (NodeInformationRecord[i].Shape.indexOf("Thing") == 0)	{
        				Ellipse2D.Double ellipse = new Ellipse2D.Double(NodeInformationRecord[i].Position[0],NodeInformationRecord[i].Position[1],NodeInformationRecord[i].Size[0],NodeInformationRecord[i].Size[1]);
        				// Checking
        				if (NodeInformationRecord[i].CheckStatus)	{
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
        	            g.drawString(NodeInformationRecord[i].Name,NodeInformationRecord[i].Position[0]+NodeInformationRecord[i].Size[0]/2-3*NodeInformationRecord[i].Name.length(),NodeInformationRecord[i].Position[1]+NodeInformationRecord[i].Size[1]/2+6); 
        			}
        			// Action
            		if (NodeInformationRecord[i].Shape.indexOf("Action") == 0)	{
                        int[] actionPosition = {NodeInformationRecord[i].Position[0], NodeInformationRecord[i].Position[1]};
                        int actionSize = NodeInformationRecord[i].Size[0];
                        GeneralPath action = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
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
                        GeneralPath link = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
                        link.moveTo(NodeInformationRecord[i].Position[0],NodeInformationRecord[i].Position[1]);
                        link.lineTo(NodeInformationRecord[i].Position[2],NodeInformationRecord[i].Position[3]);
                        link.moveTo(NodeInformationRecord[i].Position[2],NodeInformationRecord[i].Position[3]);
                        link.lineTo(NodeInformationRecord[i].Position[4],NodeInformationRecord[i].Position[5]);
                        
                        double xLeftUpper = NodeInformationRecord[i].Position[4];
                        double yLeftUpper = NodeInformationRecord[i].Position[5];
                        double xRightBottom = NodeInformationRecord[i].Position[6];
                        double yRightBottom = NodeInformationRecord[i].Position[7];
                        boolean Condition = true;
                        // y direction
                        if (yLeftUpper == yRightBottom){
                            link.moveTo(NodeInformationRecord[i].Position[4],NodeInformationRecord[i].Position[5]);
                            link.lineTo(NodeInformationRecord[i].Position[6],NodeInformationRecord[i].Position[7]);
                            link.moveTo(NodeInformationRecord[i].Position[6],NodeInformationRecord[i].Position[7]);
                            // target & source
                            if (xRightBottom > xLeftUpper) {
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
	   			 	NodesRecord[i]                     = new NodeInformation();
	            	NodesRecord[i]                     = NodeInformationRecord[i];	            	 
	          }				 	
	   		 // Contest nodes
			 
			 int NodesNumber = Number;
	         for (int i=0; i<(NodesNumber); i++){
	        	// Link
	          	if (NodesRecord[i].Shape.indexOf("Link") == 0)	{
	          		if ((NodesNumber > 1) && (i < (NodesNumber-1))) 
            	   		for (int j=i; j<(NodesNumber-1); j++){
            	   			NodesRecord[j]   = NodesRecord[j+1];
	            	   	  }
	          		NodesNumber--;
	          	i=0;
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
            String Type = "Matlab";
        	try {
         	    URL url = new URL("javascript:getImplementationCode(\"" + Type + "\")"); 
         		getAppletContext().showDocument(url); 
    		} catch (MalformedURLException e) {}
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
		
		if (StartTimer)	{   
			// Initial Window
	        RehostingUserInterfaceShow.show();
            StartTimer = false;
            
        }
		
		
		
	} //Paint Function Section	
}		// SSP_Main End
