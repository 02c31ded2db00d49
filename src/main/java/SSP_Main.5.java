import java.applet.Applet;
import java.awt.event.ActionListener;

public class SSP_Main extends Applet implements ActionListener
{
	//  Definition of fundamental variables
//-----------------------------------------------------------------	
	// 	Class of NodeInformation
	    public class NodeInformation
	    {
	    	public String Shape="None";									// Basic shape of node
	    	public String Name="None";									// Name of node
	    	public int[] Position=new int[8];							// Position of node
	    	public int[] Size=new int[3];								// Size of node
	   	 	public boolean CheckStatus=false;							// Check status of node 
	   	 	public boolean LibraryModule=false;							// Library module or not
	   	 	public int PreviousElement=-1;								// Link from previous element
	   	 	public int NextElement=-1;									// Link to next element
	   	 	public String Recusive="None";								// Recurisive status
	   	 	public int UpdatedNumber=-1;								// Updated index
// Information of library
	   	 	public int ConvolutionalIndicator=1;						// Convolutional encoding
	   	 	public int AWGNVariance=1;									// AWGN noise level
	   	 	public int BitsLength=1;									// Infromation bits
	   	 	
	    }
//  Subfunctions
//-----------------------------------------------------------------
    //	Transform graphics into CLBM code
	public String GraphicToCLBM(NodeInformation[] NodesRecord,int IndentIndex,int Number,int Direction)
	{
		String CLBMCode="";
// Initial parametesr
		int[] keys=new int[1000];
	    int[] order=new int[1000];	
//	  Stop condition
		if(Number==1)
		{
			if(NodesRecord[0].LibraryModule)
			{
				if(NodesRecord[0].Name.indexOf("FIR Filter")==0)
				{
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
							 	EnbededNodes[EnbededIndex]=new NodeInformation();
								EnbededNodes[EnbededIndex]=NodesRecord[i];
								EnbededIndex++;
						 }
						 else
						 {
							 	RemainingNodes[RemainingIndex]=new NodeInformation();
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
									 	EnbededNodes[EnbededIndex]=new NodeInformation();
										EnbededNodes[EnbededIndex]=NodesRecord[i];
										EnbededIndex++;
								 }
								 else
								 {
									 	RemainingNodes[RemainingIndex]=new NodeInformation();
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
	
	
}
