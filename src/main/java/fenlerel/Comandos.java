/*
 * Checks single lines of script or class source for declaration and sleep errors, and returns
 * either an error message or an empty string. Each correct method removes its keyword and splits
 * the rest into a type and a name. It then tests the type against the Corrector's varTypes and the
 * name against the reserved-word lookups in lang, and stops at the first failure. Messages are
 * built from the Reports properties, which the constructor loads from a file chosen by the
 * Corrector's Lang. The Corrector passes lines that it has already lowercased.
 */
package fenlerel;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class Comandos {
    /**
     * Supplies the reserved-word tests that reject a command, method or global name when it is
     * used as a variable name.
     */
    PalabrasReservadas lang = new PalabrasReservadas();
    /**
     * Holds message fragments keyed by names such as .error and .typeHeader; every report joins
     * some of these with the line number.
     */
    Properties Reports = new Properties();
    /**
     * Shared state read by the checks: Lang, varTypes, variables and classVarDefinition.
     */
    private Corrector inClass;
    
    public Comandos(Corrector corrector){
        inClass = corrector;
        // Reports must be filled here, before any correct method runs, because every message is
        // built from it.
        setLang();
    }
    
    private void setLang() {
        FileInputStream in  = null;
        // If the chosen file cannot be opened or read, the exception is caught below and ignored,
        // and Reports is left without those texts.
        try{
            // The language code picks which file of message texts is read; es, pr and en are the
            // codes handled.
            if(inClass.Lang.equals("es"))
                in = new FileInputStream("Options/Lang/Correction/CommandsEs");
            else if(inClass.Lang.equals("pr"))
                in = new FileInputStream("Options/Lang/Correction/CommandsPr");
            else if(inClass.Lang.equals("en"))
                in = new FileInputStream("Options/Lang/Correction/Commands");
            Reports.load( in );
            in.close();
        } catch (FileNotFoundException ex) {

        } catch (IOException ex) {

        }
    }
    
    /**
     * Checks a "define <type> <name>" line and returns the first error found, or an empty string
     * when the type is known and the name is no reserved word.
     */
    public String correctDefine(String Line, int LineIndex){
        int index = 0;
        Line = Line.replaceFirst("define", "").trim();
        // Each slot starts as an empty string rather than null, so characters can be appended and
        // a missing token is compared as empty.
        String[] partes = new String[3];
        partes[0] = "";
        partes[1] = "";
        partes[2] = "";
        // Only the keyword itself is removed, so a name that contains it stays whole. Splits on
        // runs of spaces into at most three tokens and stops at the first character of a fourth.
        // For example, "int count 5" gives {"int", "count", "5"}.
        for(int x = 0; x < Line.length(); x++){
            // Because the line was trimmed, position 0 is never a space, so charAt(x-1) is reached
            // only when x is at least 1.
            if(Line.charAt(x) != ' ')
                if(index > 2)
                    break;
                else
                    partes[index] += Line.charAt(x);
            else if(Line.charAt(x-1) != ' ')
               index++;
        }
        // Padding with spaces makes this a whole-word match: for partes[0] "int" the search is for
        // " int ", which varTypes holds, while "in" finds nothing.
        if(inClass.varTypes.indexOf(" "+partes[0]+" ") == -1)
            return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".typeHeader") + partes[0] + Reports.getProperty(".typeFooter") + "\n";
        // The checks run in the order type, command, method, global, and only the first failure is
        // returned, so a line yields at most one message.
        if(lang.DetectarComandos(partes[1]))
            return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".command") + "(" + partes[1].toUpperCase() + ")" + "\n";
        if(lang.DetectarMetodos(partes[1]))
            return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".method") + "(" + partes[1].toUpperCase() + ")" + "\n";
        if(lang.DetectarGlobales(partes[1]))
            return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".global") + "(" + partes[1].toUpperCase() + ")" + "\n";
        return "";
    }
    
    /**
     * Same split and the same checks as correctDefine, for lines that declare with define_global.
     */
    public String correctDefineGlobal(String Line, int LineIndex){
        int index = 0;
        Line = Line.replaceFirst("define_global", "").trim();
        String[] partes = new String[3];
        partes[0] = "";
        partes[1] = "";
        partes[2] = "";
        for(int x = 0; x < Line.length(); x++){
            if(Line.charAt(x) != ' ')
                if(index > 2)
                    break;
                else
                    partes[index] += Line.charAt(x);
            else if(Line.charAt(x-1) != ' ')
               index++;
        }
        if(inClass.varTypes.indexOf(" "+partes[0]+" ") == -1)
            return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".typeHeader") + partes[0] + Reports.getProperty(".typeFooter") + "\n";
        if(lang.DetectarComandos(partes[1]))
            return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".command") + "(" + partes[1].toUpperCase() + ")" + "\n";
        if(lang.DetectarMetodos(partes[1]))
            return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".method") + "(" + partes[1].toUpperCase() + ")" + "\n";
        if(lang.DetectarGlobales(partes[1]))
            return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".global") + "(" + partes[1].toUpperCase() + ")" + "\n";
        return "";
    }
    
    public String correctPublic(String Line, int LineIndex){
        // Declarations with an access modifier are checked only inside a var_start to var_end
        // block; elsewhere the line passes with no message.
        if(inClass.classVarDefinition){
            int index = 0;
            // From here on the split and the checks match correctDefine, after the public keyword
            // is removed.
            Line = Line.replaceFirst("public", "").trim();
            String[] partes = new String[3];
            partes[0] = "";
            partes[1] = "";
            partes[2] = "";
            for(int x = 0; x < Line.length(); x++){
                if(Line.charAt(x) != ' ')
                    if(index > 2)
                        break;
                    else
                        partes[index] += Line.charAt(x);
                else if(Line.charAt(x-1) != ' ')
                   index++;
            }
            if(inClass.varTypes.indexOf(" "+partes[0]+" ") == -1)
                return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".typeHeader") + partes[0] + Reports.getProperty(".typeFooter") + "\n";
            if(lang.DetectarComandos(partes[1]))
                return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".command") + "(" + partes[1].toUpperCase() + ")" + "\n";
            if(lang.DetectarMetodos(partes[1]))
                return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".method") + "(" + partes[1].toUpperCase() + ")" + "\n";
            if(lang.DetectarGlobales(partes[1]))
                return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".global") + "(" + partes[1].toUpperCase() + ")" + "\n";
            return "";
        } else
            return "";
    }
    
    /**
     * Same as correctPublic, for the private keyword.
     */
    public String correctPrivate(String Line, int LineIndex){
        if(inClass.classVarDefinition){
            int index = 0;
            Line = Line.replaceFirst("private", "").trim();
            String[] partes = new String[3];
            partes[0] = "";
            partes[1] = "";
            partes[2] = "";
            for(int x = 0; x < Line.length(); x++){
                if(Line.charAt(x) != ' ')
                    if(index > 2)
                        break;
                    else
                        partes[index] += Line.charAt(x);
                else if(Line.charAt(x-1) != ' ')
                   index++;
            }
            if(inClass.varTypes.indexOf(" "+partes[0]+" ") == -1)
                return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".typeHeader") + partes[0] + Reports.getProperty(".typeFooter") + "\n";
            if(lang.DetectarComandos(partes[1]))
                return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".command") + "(" + partes[1].toUpperCase() + ")" + "\n";
            if(lang.DetectarMetodos(partes[1]))
                return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".method") + "(" + partes[1].toUpperCase() + ")" + "\n";
            if(lang.DetectarGlobales(partes[1]))
                return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".global") + "(" + partes[1].toUpperCase() + ")" + "\n";
            return "";
        } else
            return "";
    }
    
    /**
     * Same as correctPublic, for the protected keyword.
     */
    public String correctProtected(String Line, int LineIndex){
        if(inClass.classVarDefinition){
            int index = 0;
            Line = Line.replaceFirst("protected", "").trim();
            String[] partes = new String[3];
            partes[0] = "";
            partes[1] = "";
            partes[2] = "";
            for(int x = 0; x < Line.length(); x++){
                if(Line.charAt(x) != ' ')
                    if(index > 2)
                        break;
                    else
                        partes[index] += Line.charAt(x);
                else if(Line.charAt(x-1) != ' ')
                   index++;
            }
            if(inClass.varTypes.indexOf(" "+partes[0]+" ") == -1)
                return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".typeHeader") + partes[0] + Reports.getProperty(".typeFooter") + "\n";
            if(lang.DetectarComandos(partes[1]))
                return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".command") + "(" + partes[1].toUpperCase() + ")" + "\n";
            if(lang.DetectarMetodos(partes[1]))
                return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".method") + "(" + partes[1].toUpperCase() + ")" + "\n";
            if(lang.DetectarGlobales(partes[1]))
                return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".global") + "(" + partes[1].toUpperCase() + ")" + "\n";
            return "";
        } else
            return "";
    }
    
    /**
     * Accepts a bare run of digits, or a quoted value holding digits or a <&name&> reference. For
     * example, sleep 500 and sleep "500" pass, and sleep "<&delay&>" passes when delay is known.
     * sleep "abc" gives .commasError and sleep abc gives .intError.
     */
    public String correctSleep(String Line, int LineIndex){
        Line = Line.replaceFirst("sleep", "").trim();
        if(Line.startsWith("\"") && Line.endsWith("\"")){
            // Every quote is removed here, not only the outer pair.
            Line = Line.replaceAll("\"", "").trim();
            if(isInt(Line))
                return "";
            else if(Line.startsWith("<&") && Line.endsWith("&>")){
                Line = Line.replaceAll("<&", "").trim();
                Line = Line.replaceAll("&>", "").trim();
                // After the markers are stripped, the name is accepted if it is a global, occurs
                // anywhere in inClass.variables as a substring, or is all digits.
                if(lang.DetectarGlobales(Line) || (inClass.variables.indexOf(Line) != -1) || (isInt(Line)))
                    return "";
                else
                    return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".varError");
            } else
                return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".commasError");
        }
        else
            if(isInt(Line))
                return "";
            else 
                return Reports.getProperty(".error") + LineIndex + Reports.getProperty(".intError");
    }
    
    /**
     * Only the ASCII digits 0-9 count. There is no sign and no range check, so digits of any
     * length pass, and an empty string returns false.
     */
    private boolean isInt(String ch){
        char aux;
        for(int x = 0; x < ch.length(); x++){
            aux = ch.charAt(x);
            if(aux < '0' || aux > '9')
                return false;
        }
        return !ch.isEmpty();
    }
}
