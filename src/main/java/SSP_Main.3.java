import java.applet.Applet;
import java.awt.Button;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class SSP_Main extends Applet implements ActionListener {
   //SubMenu Thing
   Button DeleteButton;
   
   //Last Mouse click time
   double LastMouseClickedTime = 0;
   
   //Icon Position
   int xThingIcon = 5, yThingIcon = 135, IconWidth = 77, IconHeight = 40;
   int xActionIcon = xThingIcon, yActionIcon = yThingIcon + IconHeight + IconSpacing;
   int xPlaceIcon = xThingIcon, yPlaceIcon = yActionIcon + IconHeight + IconSpacing;
   int xPathIcon = xThingIcon, yPathIcon = yPlaceIcon + IconHeight + IconSpacing;
   int xCauseIcon = xThingIcon, yCauseIcon = yPathIcon + IconHeight + IconSpacing;
   int xLinkIcon = xThingIcon, yLinkIcon = yCauseIcon + IconHeight + IconSpacing;
   int[] LinkHorn = {8, 4};
   int LinkEndSelection = 1, LinkCount = 0;
   
   //Button Position
   int ButtonSpacing = 5;
   int xThingButton = 5, yThingButton = 40;
   
   //Drag
   int FlagDragged = -1;
   int[] DraggedSet = new int[1000];
   int DraggedTurnIndication = 0;
   
   //Expansion
   int FlagSizeModified = -1;
   
   //SpecialAttention
   int FlagSelected = -1;
   int[] SelectedSet = new int[1000];
   int SelectedTurnIndication = 0;
   int SelectedTurnIndicationDouble = 0;
   
   //Current Position
   int xCurrentPosition = 0, yCurrentPosition = 0;
   
   //Link Horn Modified
   boolean FlagHornModified = false;
   
   //Link Structure Modified
   boolean FlagLinkFront = false, FlagLinkEnd = false;
   
   //Number of Elements
   int Number = 0;
   
   //Library Modules
   ConvolutionalEncoder ConvolutionalEncoderConfigure = new ConvolutionalEncoder(new JFrame(), this);
   CRCEncoder CRCEncoderConfigure = new CRCEncoder(new JFrame(), this);
   AWGNChannel AWGNChannelConfigure = new AWGNChannel(new JFrame(), this);
   Modulator ModulatorConfigure = new Modulator(new JFrame(), this);
   BitsGenerator BitsGeneratorConfigure = new BitsGenerator(new JFrame(), this);
   
   //Element Information Copy
   public NodeInformation[] NodeInformationRecord = new NodeInformation[1000];
   
   
   public class NodeInformation {
      public String   Shape                 = "None", Name = "None";
      public int[]    Position              = new int[8];
      public int[]    Size                  = new int[3];
      public boolean  CheckStatus           = false,  LibraryModule = false;
      public int      PreviousElement       = -1, NextElement = -1,   UpdatedNumber = -1, ConvolutionalIndicator = 1, AWGNVariance = 1, BitsLength = 1;
      public String   Recusive              = "None";
      
   }
   
   

   protected void processMouseEvent(MouseEvent e) {
      int type = e.getID();
      if (type == MouseEvent.MOUSE_CLICKED)
      {  if (Number > 0)
         {  FlagSizeModified = -1;
            LinkCount = 0;
            int i;
            if (FlagSelected > -1) {
            FlagSelected = -1;}
            if ( Math.abs(LastMouseClickedTime-e.getWhen())<500)
            { SelectedTurnIndicationDouble++;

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
                     {  NodeInformationRecord[FlagSelected].Name = JOptionPane.showInputDialog(new JFrame(), "Please provide a new name: ", (NodeInformationRecord[FlagSelected].Name));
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
                     boolean TempCondition = true;
                     
                     double xLeftUpper = NodeInformationRecord[i].Position[0];
                     double yLeftUpper = NodeInformationRecord[i].Position[1];
                     double xRightBottom = NodeInformationRecord[i].Position[2];
                     double yRightBottom = NodeInformationRecord[i].Position[3];
                      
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
               if (NodeInformationRecord[FlagSizeModified].Shape.indexOf("Thing") == 0)
               {  NodeInformationRecord[FlagSizeModified].Size[0] = NodeInformationRecord[FlagSizeModified].Size[0] + e.getX() - xCurrentPosition;
                  NodeInformationRecord[FlagSizeModified].Size[1] = NodeInformationRecord[FlagSizeModified].Size[1] + e.getY() - yCurrentPosition;
                  xCurrentPosition = e.getX();
                  yCurrentPosition = e.getY();
               }
               //Action
               if (NodeInformationRecord[FlagSizeModified].Shape.indexOf("Action") == 0)
               {  NodeInformationRecord[FlagSizeModified].Size[0] = NodeInformationRecord[FlagSizeModified].Size[0] + e.getX() - xCurrentPosition;
                  NodeInformationRecord[FlagSizeModified].Size[0] = NodeInformationRecord[FlagSizeModified].Size[0] + e.getY() - yCurrentPosition;
                  xCurrentPosition = e.getX();
                  yCurrentPosition = e.getY();
               }
               //Path
               if (NodeInformationRecord[FlagSizeModified].Shape.indexOf("Path") == 0)
               {  if (FlagHornModified == true)
                  {  NodeInformationRecord[FlagSizeModified].Size[2] = NodeInformationRecord[FlagSizeModified].Size[2] + e.getX() - xCurrentPosition;
                     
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
                  
                  xCurrentPosition = e.getX();
                  yCurrentPosition = e.getY();
               }
            }
           
            //Drag the selecte element; if none is selected, choose one at first
            if(FlagDragged == -1 && FlagSizeModified == -1 && FlagSelected == -1)
            {  int j = 0;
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
           
            
            FlagLinkFront = false;
            FlagLinkEnd = false;
            
            if (NodeInformationRecord[FlagDragged].Shape.indexOf("Link") == 0)
            {  double xCoordinate = NodeInformationRecord[FlagDragged].Position[0];
               double yCoordinate = NodeInformationRecord[FlagDragged].Position[1];
            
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
         int TempVariable = FlagSizeModified;
         for (i = 0; i < Number; i++)
         {  double xCoordinate = e.getX();
            double yCoordinate = e.getY();
            
            if (NodeInformationRecord[i].Shape.indexOf("Thing") == 0)
            {  double xOrigin = NodeInformationRecord[i].Position[0] + NodeInformationRecord[i].Size[0]/2;
               double yOrigin = NodeInformationRecord[i].Position[1] + NodeInformationRecord[i].Size[1]/2;
               double xSize = NodeInformationRecord[i].Size[0]/2.0;
               double ySize = NodeInformationRecord[i].Size[1]/2.0;
               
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
               boolean Condition1 = ((Math.abs(yCoordinate - yOrigin + ySize/2) < 1) && (xCoordinate>xCoordinate - xSize/3) && (xCoordinate<xOrigin + 2*xSize/3) );
               boolean Condition2 = ((Math.abs(yCoordinate - yOrigin - ySize/2) < 1) && (xCoordinate>xCoordinate - xSize/3) && (xCoordinate<xOrigin + 2*xSize/3));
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
            
            if (xLeftUpperPosition < xThingButton + DeleteButton.getWidth() + ButtonSpacing/2 +1 || yLeftUpperPosition < yThingButton + DeleteButton.getHeight()+7 || xRightBottomPosition>size().width || yRightBottomPosition>getSize().height)
            {  if (Number > 1 && i < Number - 1)
                  {  for (int j = i; j < Number - 1; j++)
                     {  NodeInformationRecord[j] = NodeInformationRecord[j + 1];
                     }
                  }
                  if (Number > 1 && i < Number - 1)
                  {  NodeInformationRecord[i].CheckStatus = false;
                  }
                  FlagSelected = -1;
                  
                  Number--;
                  UpdatedStatus = true;
            }
         }
         
         if (UpdatedStatus)
         {  repaint();}
      }
      
      if (type == MouseEvent.MOUSE_PRESSED)
      {  double xCoordinate = e.getX();
         double yCoordinate = e.getY();
         if(xCoordinate>xThingIcon && xCoordinate<xThingIcon + IconWidth && yCoordinate>yThingIcon && yCoordinate<yThingIcon + IconHeight)
         {  NodeInformationRecord[Number] = new NodeInformation();
            NodeInformationRecord[Number].Name = "Thing";
            NodeInformationRecord[Number].Shape = "Thing";
            NodeInformationRecord[Number].Size[0] = 80;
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
            
            if (xLeftUpperPosition < 90 || yLeftUpperPosition < 75 || xRightBottomPosition>size().width-75 || yRightBottomPosition>getSize().height)
            {  if (Number > 1 && i < Number - 1)
                  {  for (int j = i; j < Number - 1; j++)
                     {  NodeInformationRecord[j] = NodeInformationRecord[j + 1];
                     }
                  }
                  if (Number > 1 && i < Number - 1)
                  {  NodeInformationRecord[i].CheckStatus = false;
                  }
                  FlagSelected = -1;
                  Number--;
                  UpdatedStatus = true;
            }
         }
         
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
      
      
      
      if (type == MouseEvent.MOUSE_EXITED)
      {  FlagDragged = -1;
         FlagSizeModified = -1;
         repaint();
      }
   }
   
   protected void processMouseMotionEvent(MouseEvent e){processMouseEvent(e);}
   
}
