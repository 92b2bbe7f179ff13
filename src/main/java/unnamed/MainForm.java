/*
 * Form whose commands switch screens through Main. The constructor registers the form as its own
 * command listener and stores its width as the row width in AppSettings. commandAction logs each
 * command under Main's logger, then compares it by reference with the shared commands.
 */
package unnamed;

import de.meltefen.fussi.AppSettings;
import de.meltefen.fussi.Main;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class MainForm extends Form implements CommandListener, CommandSet {
    
    public MainForm( String title ) {
        super( title );
        setCommandListener( this );
        AppSettings.getInstance().setRowWidth( getWidth() );
    }

    public void commandAction(Command c, Displayable d) 
    {
        getMainLogger().debug(
                "CommandAction: "
                +"Command="+c);
        
        // Only the exact shared instances match by reference, and any other command falls through
        // with no effect.
        if( exitCommand == c ){
            Main.getInstance().destroyApp( false );
        } 
        else if( cancelCommand  == c ){
            Main.showLoading();
        }
        else if( c == helpCommand ){
            	Main.showSplash();
        }
        else if( screenCommand == c ){
            Main.showException( null );
        }
        else 
        	if( c == listHelpCommand ){
        		Main.showMenu();
        	}
    	}
        
    /**
	 * Returns the logger of the Main class.
	 */
	protected static Logger getMainLogger() 
	{
	    return LoggerManager.getLogger(Main.class);
    }
    
}
