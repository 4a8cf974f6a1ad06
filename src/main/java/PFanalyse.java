/*
 * A panel that takes a pasted sequence of P and F coin results and judges whether it looks truly
 * random. The Analyse button reads the first 100 letters that are p or f, in either case, and
 * finds the longest run of identical letters. It accepts the sequence only if that run is 5 to 9
 * long. The Efface button clears both areas, and main shows the panel in a window.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Analyse une cha\u00eene de 100 P et F
 */

public class PFanalyse extends JPanel implements ActionListener{
	static final long serialVersionUID = 210226L;
	
    TextArea ta,tb;
    /**
     * Exactly this many p/f letters are needed for a verdict; any after the 100th are ignored.
     */
    int Nlancers = 100;
    Button ok, efface;
    
    public PFanalyse() {
    	Font police = new Font("Arial", Font.PLAIN, 10);
        
    	// fen\u00eatre
        setLayout(new FlowLayout()); 
        setBackground(Color.lightGray);
        
        add(ok = new Button("Analyse"));
        ok.addActionListener(this);
        add(efface = new Button("Efface"));
        efface.addActionListener(this);
        
        add(ta = new TextArea("",5,50,TextArea.SCROLLBARS_BOTH));
        add(tb = new TextArea("",2,50,TextArea.SCROLLBARS_BOTH));
        
        ok.setFont(police);
        efface.setFont(police);
        ta.setFont(police);
        setFont(police);
    }
    
    public void actionPerformed(ActionEvent ev) {
    	if (ev.getSource() == efface) {
            ta.setText("");
            tb.setText("");
        } else if (ev.getSource() == ok)  {
        	// lecture de la cha\u00eene
            String chaine = ta.getText().toLowerCase();
            
            int lgchaine = chaine.length();
            int ichaine = 0;
            // xreel is the current run length and xmax the longest seen; the first letter differs
            // from the blank da, so it starts a run of 1.
            int xreel = 1;
            int xmax = 1;
            int N = 0;
            char d, da = ' ';
            
            // longueur de la plus longue s\u00e9rie de P ou de F identiques
            while (ichaine < lgchaine && N < Nlancers) {
            	// Characters other than p and f are skipped without ending a run, so "p p" counts
            	// as a run of 2.
            	d = chaine.charAt(ichaine++);
            	if (d == 'p' || d == 'f') {
            		N++;
            		if (d == da) xreel++;
            		else {
            			da = d;
            			if (xreel > xmax) xmax = xreel;
            			xreel = 1;
            		}
            	}
            	// Checked after every character so that a run ending the input is counted; for
            	// "ffp" xmax becomes 2 on the second f.
            	if (xreel > xmax) xmax = xreel;
            }
            
            if (N < Nlancers) tb.setText("il y a moins de 100 donn\u00e9es");
            else {
                // A longest run of 5 to 9 counts as random; 4 or 12, for example, does not.
                if ( (xmax >= 5) && (xmax <= 9) ) tb.setText("votre s\u00e9quence de PF a \u00e9t\u00e9 cr\u00e9\u00e9e \u00e0 l'aide d'un\ng\u00e9n\u00e9rateur al\u00e9atoire ou avec de vrais lancers de pi\u00e8ce");
                else tb.setText("votre s\u00e9quence de PF n'a pas \u00e9t\u00e9 cr\u00e9\u00e9e \u00e0 l'aide d'un\ng\u00e9n\u00e9rateur al\u00e9atoire ni avec de vrais lancers de pi\u00e8ce");
            }
        }
    }
    
	public static void main(String[] args) {
		PFanalyse panel = new PFanalyse();
        JFrame fenetre = new JFrame("PFanalyse");
        fenetre.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        fenetre.add(panel);
        fenetre.setSize(400, 230);
        fenetre.setVisible(true);
	}
}
