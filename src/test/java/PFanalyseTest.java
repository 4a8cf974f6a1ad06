/*
 * Drives the PFanalyse window through its fields instead of real clicks: one shared window is
 * opened before all tests, text goes into the input area, the Analyse button's listeners are
 * called directly, and the output area is read. The tests expect at least 100 letters, and a
 * longest run of 5 or 9 to pass while 4 or 10 fail.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

import org.junit.BeforeClass;
import org.junit.Test;

public class PFanalyseTest {
    static final String CREEE = "votre s\u00e9quence de PF a \u00e9t\u00e9 cr\u00e9\u00e9e \u00e0 l'aide d'un\ng\u00e9n\u00e9rateur al\u00e9atoire ou avec de vrais lancers de pi\u00e8ce";
    static final String PAS_CREEE = "votre s\u00e9quence de PF n'a pas \u00e9t\u00e9 cr\u00e9\u00e9e \u00e0 l'aide d'un\ng\u00e9n\u00e9rateur al\u00e9atoire ni avec de vrais lancers de pi\u00e8ce";

    static JFrame fenetre;
    static PFanalyse panel;

    @BeforeClass
    public static void lance() {
        PFanalyse.main(new String[0]);
        // The window is found by its title among all frames, and the panel is the first child of
        // its content pane.
        for (Frame f : Frame.getFrames())
            if (f.getTitle().equals("PFanalyse")) fenetre = (JFrame) f;
        panel = (PFanalyse) fenetre.getContentPane().getComponent(0);
    }

    static void appuie(Button b) {
        // Calls each listener on the current thread instead of posting a click, so the handlers
        // have run when this returns.
        for (ActionListener l : b.getActionListeners())
            l.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
    }

    static String analyse(String chaine) {
        panel.ta.setText(chaine);
        appuie(panel.ok);
        return panel.tb.getText();
    }

    // n lettres p suivies de lettres alternées commençant par f : 100 lettres, plus longue série n
    static String serie(int n) {
        StringBuilder s = new StringBuilder();
        // For n = 3 the string starts pppfpfp, so only the opening run has more than one p.
        for (int i = 0; i < 100; i++) s.append(i < n || (i - n) % 2 == 1 ? 'p' : 'f');
        return s.toString();
    }

    @Test
    public void demarre() {
        assertTrue(fenetre.isVisible());
        assertEquals("Analyse", panel.ok.getLabel());
        assertEquals("Efface", panel.efface.getLabel());
        assertTrue(panel.isAncestorOf(panel.ta) && panel.isAncestorOf(panel.tb));
    }

    @Test
    public void analyseCentLettres() {
        assertEquals(CREEE, analyse(serie(7)));
    }

    @Test
    public void moinsDeCentDonnees() {
        assertEquals("il y a moins de 100 donn\u00e9es", analyse(""));
        // Dropping the first letter leaves 99.
        assertEquals("il y a moins de 100 donn\u00e9es", analyse(serie(7).substring(1)));
    }

    @Test
    public void efface() {
        analyse(serie(7));
        appuie(panel.efface);
        assertEquals("", panel.ta.getText());
        assertEquals("", panel.tb.getText());
    }

    @Test
    public void regleDesSeries() {
        assertEquals(PAS_CREEE, analyse(serie(4)));
        assertEquals(PAS_CREEE, analyse(serie(10)));
        assertEquals(CREEE, analyse(serie(5)));
        assertEquals(CREEE, analyse(serie(9)));
        // série qui termine la chaîne
        assertEquals(CREEE, analyse(new StringBuilder(serie(5)).reverse().toString()));
        // espaces, retours à la ligne et majuscules ne coupent pas la série
        assertEquals(CREEE, analyse("PP p\nPp" + serie(5).substring(5)));
        // les lettres après la centième ne sont pas lues
        assertEquals(CREEE, analyse(new StringBuilder(serie(9)).reverse() + "p"));
    }
}
