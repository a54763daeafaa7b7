/*
 * Validates source text line by line, as either a script or a class, adding error messages to the
 * form's Report and clearing isOk on any error. getIncludes adds type names from include lines.
 * checkLineScript and checkLineClass lowercase each line, find keywords with contains, and pass
 * declaration and sleep lines to the Comandos instance for detailed checks. Flags such as
 * end_script, end_class and classVarDefinition carry state from one line to the next, so lines
 * must be checked in order.
 */
package fenlerel;

public class Corrector {
    /**
     * Lowercase type names, each surrounded by spaces, so that Comandos can test membership by
     * searching for " name ".
     */
    public String varTypes;
    public String scriptType = "s";
    public String cleanText = "";
    /**
     * Searched as a substring by correctSleep to accept <&name&> references.
     */
    public String variables = "";
    public String Lang = "en";
    public boolean end_script = false;
    public boolean end_class = false;
    /**
     * Starts true and is set false by each reported error; nothing in this class sets it back to
     * true.
     */
    public boolean isOk = true;
    /**
     * True from a var_start line until a var_end line; access-modifier declarations are checked
     * only while it is true.
     */
    public boolean classVarDefinition = false;
    Corregir inForm;
    Comandos correctCommands;
    
    public Corrector(Corregir form){
        inForm = form;
        // Lang must be copied before Comandos is built, because the Comandos constructor reads
        // Lang to choose its message file.
        Lang = inForm.Lang;
        correctCommands = new Comandos(this);
        varTypes = " INT DOUBLE STRING FILEWRITER FILEREADER ARRAYLIST SORTEDLIST STACK QUEUE BYTEBUFFER WINDOW THREAD ";
        varTypes = varTypes.toLowerCase();
    }
    
    /**
     * Every "include ... X.l2c" adds X as a known type. For example, "include lib\Shape.l2c" adds
     * " shape ". The name starts after the last backslash, or else slash, of this include, or else
     * the last space, before ".l2c". If none of these is found, scanning stops.
     */
    public void getIncludes(String text){
        int indexInclude = 0, aux = 0, offset = 0;
        // The search ignores case, and offset moves one past each match so that the next INCLUDE
        // is found.
        while((indexInclude = text.toUpperCase().indexOf("INCLUDE", offset)) != -1){
            aux = text.toUpperCase().indexOf(".L2C", indexInclude);
            if(aux < 0)
                break;
            else{
                int slash = text.lastIndexOf("\\", aux);
                // A separator that lies before this include's position belongs to earlier text, so
                // the next kind of separator is tried.
                if(slash < indexInclude){
                    slash = text.lastIndexOf("/", aux);
                    if(slash < indexInclude){
                        slash = text.lastIndexOf(" ", aux);
                        if(slash < 0)
                            return;
                    }
                }
                String className = text.substring(slash + 1, aux);
                varTypes += " " + className.toLowerCase() + " ";
            }
            offset = indexInclude + 1;
        }
    }
    
    public void checkLineScript(String Line, int LineNr){
        Line = Line.trim();
        Line = Line.toLowerCase();
        String result;
        // contains finds the marker anywhere in the line, and either spelling ends the script.
        if(Line.contains("end_script"))
            end_script = true;
        if(Line.contains("script_end"))
            end_script = true;
        // define_global is tested first, and the else-if gives a line at most one of the two
        // definition checks.
        if(Line.contains("define_global ")){
            result = correctCommands.correctDefineGlobal(Line, LineNr);
            if(!result.equals("")){
                isOk = false;
                inForm.Report.append(result);
            }
        } else if (Line.contains("define ")) {
            result = correctCommands.correctDefine(Line, LineNr);
            if(!result.equals("")){
                isOk = false;
                inForm.Report.append(result);
            }
        }
        // Access modifiers are not allowed in scripts, so their presence alone is an error.
        if(Line.contains("public ") || Line.contains("private ") || Line.contains("protected ")){
            isOk = false;
            inForm.Report.append(correctCommands.Reports.getProperty(".error") + LineNr + correctCommands.Reports.getProperty(".definitionError") + "\n");
        }
        if(Line.contains("sleep ")){
            result = correctCommands.correctSleep(Line, LineNr);
            if(!result.equals("")){
                isOk = false;
                inForm.Report.append(result);
            }
        }
        // In a script, thread is accepted only as part of a definition line; anywhere else it is
        // reported as deprecated.
        if(Line.contains("thread ") && !(Line.contains("define ")) && !(Line.contains("define_global "))){
            inForm.Report.append(correctCommands.Reports.getProperty(".error") + LineNr + correctCommands.Reports.getProperty(".threadDeprecated") + "\n");
            isOk = false;
        }
        // Each check appends its own message, so a single line can produce several errors.
        if(Line.contains("#i")){
            inForm.Report.append(correctCommands.Reports.getProperty(".error") + LineNr + correctCommands.Reports.getProperty(".intParse") + "\n");
            isOk = false;
        }
    }
    
    public void checkLineClass(String Line, int LineNr) {
        Line = Line.trim();
        Line = Line.toLowerCase();
        String result;
        if(Line.contains("end_class"))
            end_class = true;
        // var_start and var_end are handled before the modifier checks, so a declaration on the
        // var_start line itself is already checked and one on the var_end line is not.
        if(Line.contains("var_start"))
            classVarDefinition = true;
        if(Line.contains("var_end")){
            if(classVarDefinition)
                classVarDefinition = false;
            else{
                inForm.Report.append(correctCommands.Reports.getProperty(".error") + LineNr + correctCommands.Reports.getProperty(".missingVarStart") + "\n");
                isOk = false;
            }
        }
        if(Line.contains("public ")){
            result = correctCommands.correctPublic(Line, LineNr);
            if(!result.equals("")){
                isOk = false;
                inForm.Report.append(result);
            }
        }
        if(Line.contains("private ")){
            result = correctCommands.correctPrivate(Line, LineNr);
            if(!result.equals("")){
                isOk = false;
                inForm.Report.append(result);
            }
        }
        if(Line.contains("protected ")){
            result = correctCommands.correctProtected(Line, LineNr);
            if(!result.equals("")){
                isOk = false;
                inForm.Report.append(result);
            }
        }
        if(Line.contains("sleep ")){
            result = correctCommands.correctSleep(Line, LineNr);
            if(!result.equals("")){
                isOk = false;
                inForm.Report.append(result);
            }
        }
        // Inside the var block, thread can appear as a declared type; outside it, the word is
        // reported as deprecated.
        if(Line.contains("thread ") && !classVarDefinition){
            inForm.Report.append(correctCommands.Reports.getProperty(".error") + LineNr + correctCommands.Reports.getProperty(".threadDeprecated") + "\n");
            isOk = false;
        }
        if(Line.contains("#i")){
            inForm.Report.append(correctCommands.Reports.getProperty(".error") + LineNr + correctCommands.Reports.getProperty(".intParse") + "\n");
            isOk = false;
        }
    }
}
