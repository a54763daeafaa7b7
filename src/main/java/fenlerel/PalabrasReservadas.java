/*
 * Recognises, case-insensitively, the words of a script language: commands, global names, and
 * dot-prefixed member names. Each method upper-cases its argument and then walks a fixed chain of
 * string tests, returning at the first hit. DetectarComandos and DetectarGlobales need the whole
 * token to equal a listed word, while DetectarMetodos and DetectarMetodosInt look for a listed
 * dot-name anywhere inside the text. DetectarMetodosInt returns the character count of the matched
 * dot-name, dot included, or -1. The class keeps no fields, so the methods share no state and need
 * no call order.
 */
package fenlerel;

/**
 * No fields or constructor are declared, so the default constructor is used and every method
 * depends only on its argument. A caller can reuse one instance for any number of tokens. Each
 * method rebinds only its own parameter, so the caller's string is left as it was.
 */
public class PalabrasReservadas {
    
       
    /**
     * Returns true when the token, ignoring case, is exactly one of the listed command words;
     * otherwise it returns false. Matching is by whole-string equality and nothing is trimmed. For
     * example, "move_to" becomes "MOVE_TO" and matches, but " MOVE_TO" with a leading space or
     * "MOVE_TO(" with a bracket falls through to false. A null argument throws
     * NullPointerException at the upper-casing step, before any comparison.
     */
    public boolean DetectarComandos(String texto) {
        // Upper-casing once here lets every literal below be written in capitals and compared with
        // plain equals. It follows that any new entry must also be written in capitals; an entry
        // with a lowercase letter could never match. Reassigning the parameter changes only this
        // local reference.
        texto = texto.toUpperCase();
        
     
            // The single non-word entry: an isolated equals sign is reported as a command token.
            // Every test in this chain returns true, so the order of the tests only affects speed,
            // never the result.
            if (texto.equals("=")) {
            return true;}
            if (texto.equals("ADD_BORDER_PT")) {
            return true;}
            if (texto.equals("ADD_WALL")) {
            return true;}
            if (texto.equals("ATTACK_TARGET")) {
            return true;}
            // Related words such as BLOCK, BLOCK_CLIENT and BLOCKEX_SELF are separate entries
            // because equality, unlike a prefix test, does not let a shorter word cover a longer
            // one. A partial token such as "BLOCKE" matches none of them.
            if (texto.equals("BLOCK")) {
            return true;}
            if (texto.equals("BLOCK_CLIENT")) {
            return true;}
            if (texto.equals("BLOCK_SELF_ALL")) {
            return true;}
            if (texto.equals("BLOCKEX_SELF_ALL")) {
            return true;}
            if (texto.equals("BLOCKEX")) {
            return true;}
            if (texto.equals("BLOCKEX_CLIENT")) {
            return true;}
            if (texto.equals("BLOCKEX_SELF")) {
            return true;}
            if (texto.equals("BLOCK_SELF")) {
            return true;}
            if (texto.equals("BOTSET")) {
            return true;}
            if (texto.equals("BREAK")) {
            return true;}
            if (texto.equals("CALL")) {
            return true;}
            if (texto.equals("CALL_EXTERN")) {
            return true;}
            if (texto.equals("CALLSUB")) {
            return true;}
             if (texto.equals("CANCEL_TARGET")) {
            return true;}
            // CASE, DEFAULT, SWITCH and ENDSWITCH further down are matched one token at a time.
            // The method checks no pairing or nesting between them; each is recognised on its own.
            if (texto.equals("CASE")) {
            return true;}
            if (texto.equals("CHAR_GET_ID")) {
            return true;}
            if (texto.equals("CHAR_GET_NAME")) {
            return true;}
            if (texto.equals("CHECK_TARGETING")) {
            return true;}
            if (texto.equals("CLAN_GET_ID")) {
            return true;}
            if (texto.equals("CLAN_GET_NAME")) {
            return true;}
            // CLASS appears here and again in DetectarGlobales, so the same token gets true from
            // both methods. Which category a caller assigns it to depends on which method that
            // caller asks first.
            if (texto.equals("CLASS")) {
            return true;}
            if (texto.equals("CLEAR_BLOCK")) {
            return true;}
            if (texto.equals("CLEAR_BLOCK_CLIENT")) {
            return true;}
            if (texto.equals("CLEAR_BLOCK_SELF")) {
            return true;}
            if (texto.equals("CLEAR_BLOCKEX_SELF")) {
            return true;}
            if (texto.equals("CLEAR_BLOCKEX")) {
            return true;}
            if (texto.equals("CLEAR_BLOCKEX_CLIENT")) {
            return true;}
            if (texto.equals("CLEAR_BORDER")) {
            return true;}
            if (texto.equals("CLEAR_WALLS")) {
            return true;}
            if (texto.equals("CLICK_NEAREST_ITEM")) {
            return true;}
            if (texto.equals("COMMAND")) {
            return true;}
            if (texto.equals("CONSTRUCT")) {
            return true;}
            if (texto.equals("CRYSTALIZE_ITEM")) {
            return true;}
            if (texto.equals("DEFAULT")) {
            return true;}
            if (texto.equals("DEFINE")) {
            return true;}
            if (texto.equals("DEFINE_GLOBAL")) {
            return true;}
            if (texto.equals("DELAY")) {
            return true;}
            if (texto.equals("DELETE")) {
            return true;}
            if (texto.equals("DELETE_GLOBAL")) {
            return true;}
            if (texto.equals("DELETE_ITEM")) {
            return true;}
              if (texto.equals("DELETE_SHORTCUT")) {
            return true;}
            if (texto.equals("DISTANCE")) {
            return true;}
            // Short words like DO, IF, FOR and SET only match when they are the whole token. For
            // example, "DONE", "IFX" or "SETTING" each return false from this method.
            if (texto.equals("DO")) {
            return true;}
            if (texto.equals("DROP_ITEM")) {
            return true;}
            if (texto.equals("ELSE")) {
            return true;}
            if (texto.equals("ENDIF")) {
            return true;}
            if (texto.equals("END_CLASS")) {
            return true;}
            if (texto.equals("END_SCRIPT")) {
            return true;}
            if (texto.equals("ENDSWITCH")) {
            return true;}
            if (texto.equals("FOR")) {
            return true;}
            if (texto.equals("FORCE_LOG")) {
            return true;}
            if (texto.equals("FOREACH")) {
            return true;}
            if (texto.equals("FUNCTION")) {
            return true;}
            if (texto.equals("GENERATEPOLY")) {
            return true;}
            if (texto.equals("GET_DEC")) {
            return true;}
            if (texto.equals("GET_ELIZA")) {
            return true;}
            if (texto.equals("GET_INVENTORY")) {
            return true;}
            if (texto.equals("GET_ITEM_DESC")) {
            return true;}
            // The numbered variants are listed as their own strings. With equality matching,
            // "GET_ITEM_DESC4" would return false because no entry spells it out.
            if (texto.equals("GET_ITEM_DESC1")) {
            return true;}
            if (texto.equals("GET_ITEM_DESC2")) {
            return true;}
            if (texto.equals("GET_ITEM_DESC3")) {
            return true;}
            if (texto.equals("GET_ITEMS")) {
            return true;}
            if (texto.equals("GET_NPCS")) {
            return true;}
            if (texto.equals("GET_PARTY")) {
            return true;}
            if (texto.equals("GET_PLAYERS")) {
            return true;}
            if (texto.equals("GET_RAND")) {
            return true;}
            if (texto.equals("GET_SKILL_DESC1")) {
            return true;}
            if (texto.equals("GET_SKILL_DESC2")) {
            return true;}
            if (texto.equals("GET_SKILL_DESC3")) {
            return true;}
            if (texto.equals("GET_TIME")) {
            return true;}
            if (texto.equals("HEXTODEC")) {
            return true;}
            // IF, ELSE and ENDIF are matched independently, so a line fragment such as "ENDIF;"
            // with trailing punctuation is not recognised. The caller is expected to split tokens
            // before calling.
            if (texto.equals("IF")) {
            return true;}
            if (texto.equals("IGNORE_ITEM")) {
            return true;}
            if (texto.equals("INCLUDE")) {
            return true;}           
            if (texto.equals("INJECT")) {
            return true;}
            if (texto.equals("INJECT_CLIENT")) {
            return true;}
            if (texto.equals("INJECTBB")) {
            return true;}
             if (texto.equals("INJECTBB_CLIENT")) {
            return true;}
            if (texto.equals("INVEN_GET_ITEMID")) {
            return true;}
            if (texto.equals("INVEN_GET_UID")) {
            return true;}
            if (texto.equals("ITEM_COUNT")) {
            return true;}
            if (texto.equals("ITEM_GET_ID")) {
            return true;}
            if (texto.equals("ITEM_GET_NAME")) {
            return true;}
            if (texto.equals("JUMP_TO_LABEL")) {
            return true;}
            if (texto.equals("JUMP_TO_LINE")) {
            return true;}
            if (texto.equals("LABEL")) {
            return true;}
             if (texto.equals("LOCK")) {
            return true;}
            if (texto.equals("LOOP")) {
            return true;}
             if (texto.equals("MATH")) {
            return true;}
            if (texto.equals("MESSAGE_BOX")) {
            return true;}
            if (texto.equals("MOVE_INTERRUPT")) {
            return true;}
            if (texto.equals("MOVE_TO")) {
            return true;}
            if (texto.equals("MOVE_SMART")) {
            return true;}
            if (texto.equals("MOVE_WAIT")) {
            return true;}
            if (texto.equals("NEXT")) {
            return true;}
            if (texto.equals("NEXTEACH")) {
            return true;}
            if (texto.equals("NMESSAGE_BOX")) {
            return true;}
            if (texto.equals("NMESSAGE_BOX2")) {
            return true;}
            if (texto.equals("NPC_DIALOG")) {
            return true;}
            if (texto.equals("NPC_GET_ID")) {
            return true;}
            if (texto.equals("NPC_GET_NAME")) {
            return true;}
            if (texto.equals("PAUSE")) {
            return true;}
            if (texto.equals("PLAYALARM")) {
            return true;}
            if (texto.equals("PLAYSOUND")) {
            return true;}
            if (texto.equals("PLAYWAV")) {
            return true;}
             if (texto.equals("PRINT_TEXT")) {
            return true;}
            // PRIVATE, PROTECTED and PUBLIC also appear in DetectarGlobales, just like CLASS. A
            // token from this group therefore gets true from both methods.
            if (texto.equals("PRIVATE")) {
            return true;}
             if (texto.equals("PROTECTED")) {
            return true;}
            if (texto.equals("PUBLIC")) {
            return true;}
            if (texto.equals("REGISTER_SHORTCUT")) {
            return true;}
           if (texto.equals("RETURN")) {
            return true;}
            if (texto.equals("RETURNSUB")) {
            return true;}
            if (texto.equals("SAY_TEXT")) {
            return true;}
            if (texto.equals("SAY_TO_CLIENT")) {
            return true;}
            if (texto.equals("SEND_EMAIL")) {
            return true;}
            if (texto.equals("SCRIPT_END")) {
            return true;}
            if (texto.equals("SET")) {
            return true;}
            if (texto.equals("SET_EVENT")) {
            return true;}
            if (texto.equals("SET_TARGETING")) {
            return true;}
            if (texto.equals("SKILL_GET_ID")) {
            return true;}
            if (texto.equals("SKILL_GET_NAME")) {
            return true;}
            if (texto.equals("SKILL_GET_REUSE")) {
            return true;}
            // The SLEEP entries show that names sharing a prefix are all spelled out.
            // "SLEEP_HUMAN" alone matches none of the three and returns false.
            if (texto.equals("SLEEP")) {
            return true;}
            if (texto.equals("SLEEP_HUMAN_READING")) {
            return true;}
            if (texto.equals("SLEEP_HUMAN_WRITING")) {
            return true;}
            if (texto.equals("SUB")) {
            return true;}
            if (texto.equals("SWITCH")) {
            return true;}
            if (texto.equals("TALK_TARGET")) {
            return true;}
            if (texto.equals("TAP_TO")) {
            return true;}
            if (texto.equals("TARGET")) {
            return true;}
            if (texto.equals("TARGET_NEAREST")) {
            return true;}
            if (texto.equals("TARGET_NEAREST_ID")) {
            return true;}
            if (texto.equals("TARGET_NEAREST_NAME")) {
            return true;}
            if (texto.equals("TARGET_SELF")) {
            return true;}
            if (texto.equals("TEST_DNS")) {
            return true;}
            if (texto.equals("TEST_ODBC")) {
            return true;}
            if (texto.equals("TEST_PING")) {
            return true;}
            if (texto.equals("TEST_WEBSITE")) {
            return true;}
            if (texto.equals("THREAD")) {
            return true;}
            if (texto.equals("UNLOCK")) {
            return true;}
            if (texto.equals("UDP_SEND")) {
            return true;}
            if (texto.equals("UDP_SEND_IP")) {
            return true;}
            if (texto.equals("UDP_SENDBB_IP")) {
            return true;}
            if (texto.equals("UDP_SENDBB")) {
            return true;}
            if (texto.equals("UNBLOCK")) {
            return true;}
            if (texto.equals("UNBLOCK_CLIENT")) {
            return true;}
            if (texto.equals("UNBLOCKEX_SELF")) {
            return true;}
            if (texto.equals("UNBLOCK_SELF")) {
            return true;}
            if (texto.equals("UNBLOCKEX_CLIENT")) {
            return true;}
            if (texto.equals("UNBLOCKEX")) {
            return true;}
            if (texto.equals("USE_ACTION")) {
            return true;}
            if (texto.equals("USE_ITEM")) {
            return true;}
            if (texto.equals("USE_SHORTCUT")) {
            return true;}
            if (texto.equals("USE_SKILL")){
            return true;}
            if (texto.equals("VAR_START")){
            return true;}
            if (texto.equals("VAR_END")){
            return true;}
            if (texto.equals("WEND")){
            return true;}
            if (texto.equals("WHILE")){
            return true;}
         
        
        // Reached only after every comparison above has failed. This covers unknown words, known
        // words carrying extra characters, and dot-prefixed member names, which DetectarMetodos
        // handles instead.
        return false;
    }
    
    /**
     * Returns true when the upper-cased text contains any listed dot-name anywhere, not just at
     * the start. For example, "lista.add(x)" becomes "LISTA.ADD(X)", which contains ".ADD", so the
     * result is true. Because the test is a substring search, a longer identifier that begins with
     * a listed name also matches: "obj.addItem" is true through ".ADD". Only a yes or no is
     * returned, so the position and length of the match are lost; DetectarMetodosInt supplies the
     * length.
     */
    public boolean DetectarMetodos(String texto) {
        // Same upper-casing as in DetectarComandos, so "x.Trim()" and "X.TRIM()" give the same
        // answer. All literals here start with a dot in capitals.
        texto = texto.toUpperCase();
        // The dot is part of every pattern. A bare word with no dot, such as "TYPE", never matches
        // here even though the same letters appear in the list.
        if (texto.contains(".TYPE")){return true;}
        if (texto.contains(".CLASSNAME")){return true;}
         if (texto.contains(".CLONE")){return true;}
         if (texto.contains(".GET_HEX")){return true;}
         if (texto.contains(".GET_HEX32")){return true;}
         if (texto.contains(".LENGTH")){return true;}
         if (texto.contains(".COUNT")){return true;}
         if (texto.contains(".REVERSE")){return true;}
         if (texto.contains(".TO_UPPER")){return true;}
         if (texto.contains(".TO_UPPER_INVARIANT")){return true;}
         if (texto.contains(".TO_LOWER")){return true;}
         if (texto.contains(".TO_LOWER_INVARIANT")){return true;}
         // Any one hit returns true and the method ends; only false waits for the full chain.
         // Reordering these tests therefore changes only speed, never the result.
         if (texto.contains(".TRIM")){return true;}
         if (texto.contains(".LASTINDEXOF")){return true;}
         if (texto.contains(".INDEXOF")){return true;}
         if (texto.contains(".TRIMEND")){return true;}
         if (texto.contains(".TRIMSTART")){return true;}
         if (texto.contains(".CONTAINS")){return true;}
         if (texto.contains(".SUBSTRING")){return true;}
         if (texto.contains(".REPLACE")){return true;}
         if (texto.contains(".STARTSWITH")){return true;}
         if (texto.contains(".ENDSWITH")){return true;}
         //FileReader y Filewriter
         if (texto.contains(".FLUSH")){return true;}
         if (texto.contains(".CLOSE")){return true;}
         if (texto.contains(".WRITE")){return true;}
         if (texto.contains(".READ")){return true;}
         //ArrayList y SortedList y ArrayList
         if (texto.contains(".CLEAR")){return true;}
         // With substring matching, ".ADD" also fires inside longer names: "x.ADDRANGE" and
         // "x.ADDRESS" both return true from this line.
         if (texto.contains(".ADD")){return true;}
         if (texto.contains(".PUSH")){return true;}
         if (texto.contains(".REMOVE")){return true;}
         if (texto.contains(".REMOVEAT")){return true;}
         if (texto.contains(".GET_KEY")){return true;}
         if (texto.contains(".CONTAINS_KEY")){return true;}
         //Stack
         if (texto.contains(".PEEK")){return true;}
         if (texto.contains(".POP")){return true;}
         //Queue
         if (texto.contains(".TRIM_TO_INDEX")){return true;}
         if (texto.contains(".RESET_INDEX")){return true;}
         //ByteBuffer
         if (texto.contains(".WRITE_UINT16")){return true;}
         if (texto.contains(".WRITE_UINT32")){return true;} 
         if (texto.contains(".WRITE_UINT64")){return true;}
         if (texto.contains(".WRITE_INT64")){return true;}
         if (texto.contains(".WRITE_DOUBLE")){return true;}
         if (texto.contains(".WRITE_BYTE")){return true;}
         if (texto.contains(".WRITE_STRING")){return true;}
         if (texto.contains(".READ_UINT16")){return true;}
         if (texto.contains(".READ_UINT32")){return true;}
         if (texto.contains(".READ_UINT64")){return true;}
         if (texto.contains(".READ_INT16")){return true;}
         if (texto.contains(".READ_INT32")){return true;}
         if (texto.contains(".READ_INT64")){return true;}
         if (texto.contains(".READ_DOUBLE")){return true;}
         if (texto.contains(".READ_BYTE")){return true;}
         if (texto.contains(".READ_STRING")){return true;}
         //Window
         if (texto.contains(".RUN_WINDOW")){return true;}
         if (texto.contains(".CLOSE_WINDOW")){return true;}
         if (texto.contains(".SET_NAME")){return true;}
         if (texto.contains(".SET_FILENAME")){return true;}
         if (texto.contains(".SET_HTML")){return true;}
         //Thread
         if (texto.contains(".STANDARD_IN")){return true;}
         // ".START" is a prefix of other names, so "t.STARTUP" would also return true here.
         if (texto.contains(".START")){return true;}
         if (texto.contains(".STOP")){return true;}
         if (texto.contains(".WAIT_CLOSE")){return true;}
         if (texto.contains(".WAIT_IDLE")){return true;}
         if (texto.contains(".REFRESH")){return true;}
        // Reached when no listed dot-name occurs anywhere in the text, including text with no dot
        // at all.
        return false;
    }
    /**
     * Returns true when the token, ignoring case, exactly equals one of the listed global or
     * constant names; it uses the same equality rule as DetectarComandos. For example,
     * "char_level" becomes "CHAR_LEVEL" and matches, but "CHAR_LEVEL2" returns false because
     * nothing longer or shorter than a full entry matches. Null input throws at the upper-casing
     * step.
     */
    public boolean DetectarGlobales(String texto) {
        texto = texto.toUpperCase();
        // Every test returns true, so this long chain acts as a set-membership check. New names
        // can go anywhere in it as long as they are written in capitals.
        if (texto.equals("VOID")){return true;}
        if (texto.equals("ZERO")){return true;}
        if (texto.equals("ONE")){return true;}
        if (texto.equals("TWO")){return true;}
        if (texto.equals("FALSE")){return true;}
        if (texto.equals("TRUE")){return true;}
        if (texto.equals("TOWN")){return true;}
        if (texto.equals("CLANHALL")){return true;}
        if (texto.equals("CASTLE")){return true;}
        if (texto.equals("SIEGEHQ")){return true;}
        if (texto.equals("FORTRESS")){return true;}
        if (texto.equals("CHAR_NAME")){return true;}
        if (texto.equals("CHAR_ID")){return true;}
        if (texto.equals("CHAR_KARMA")){return true;}
        if (texto.equals("CHAR_TITLE")){return true;}
        if (texto.equals("CHAR_SP")){return true;}
        if (texto.equals("CHAR_XP")){return true;}
        if (texto.equals("CHAR_LEVEL")){return true;}
        if (texto.equals("CHAR_SEX")){return true;}
        if (texto.equals("CHAR_RACE")){return true;}
        if (texto.equals("CHAR_CLASS")){return true;}
        if (texto.equals("CHAR_X")){return true;}
        if (texto.equals("CHAR_Y")){return true;}
        if (texto.equals("CHAR_Z")){return true;}
        if (texto.equals("CHAR_DESTX")){return true;}
        if (texto.equals("CHAR_DESTY")){return true;}
        if (texto.equals("CHAR_DESTZ")){return true;}
        if (texto.equals("CHAR_MAX_HP")){return true;}
        if (texto.equals("CHAR_MAX_MP")){return true;}
        if (texto.equals("CHAR_MAX_CP")){return true;}
        if (texto.equals("CHAR_CUR_HP")){return true;}
        if (texto.equals("CHAR_CUR_MP")){return true;}
        if (texto.equals("CHAR_CUR_CP")){return true;}
        if (texto.equals("CHAR_CUR_LOAD")){return true;}
        if (texto.equals("CHAR_MAX_LOAD")){return true;}
        if (texto.equals("CHAR_RUN")){return true;}
        if (texto.equals("CHAR_RUN_SPEED")){return true;}
        if (texto.equals("CHAR_WALK_SPEED")){return true;}
        if (texto.equals("CHAR_ATTACK_SPEED")){return true;}
        if (texto.equals("CHAR_ATTACK_SPEED_MULT")){return true;}
        if (texto.equals("CHAR_CAST_SPEED")){return true;}
        if (texto.equals("CHAR_EVAL")){return true;}
        if (texto.equals("CHAR_PARTY_COUNT")){return true;}
        if (texto.equals("CHAR_PATK")){return true;}
        if (texto.equals("CHAR_MATK")){return true;}
        if (texto.equals("CHAR_PDEF")){return true;}
        if (texto.equals("CHAR_MDEF")){return true;}
        if (texto.equals("CHAR_ACCURACY")){return true;}
        if (texto.equals("CHAR_EVASION")){return true;}
        if (texto.equals("CHAR_CRITICAL")){return true;}
        if (texto.equals("CHAR_STR")){return true;}
        if (texto.equals("CHAR_DEX")){return true;}
        if (texto.equals("CHAR_CON")){return true;}
        if (texto.equals("CHAR_INT")){return true;}
        if (texto.equals("CHAR_WIT")){return true;}
        if (texto.equals("CHAR_MEN")){return true;}
        if (texto.equals("CHAR_CUBIC_COUNT")){return true;}
        if (texto.equals("CHAR_PVP_COUNT")){return true;}
        if (texto.equals("CHAR_PK_COUNT")){return true;}     
        if (texto.equals("CHAR_RUNNING")){return true;}
        if (texto.equals("CHAR_SITTING")){return true;}
        if (texto.equals("CHAR_LOOKS_DEAD")){return true;}
        //Target
        if (texto.equals("TARGET_NAME")){return true;}
        if (texto.equals("TARGET_KARMA")){return true;}
        if (texto.equals("TARGET_TITLE")){return true;}
        if (texto.equals("TARGET_CLAN")){return true;}
        if (texto.equals("TARGET_ALLY")){return true;}
        if (texto.equals("TARGET_X")){return true;}
        if (texto.equals("TARGET_Y")){return true;}
        if (texto.equals("TARGET_Z")){return true;}
        if (texto.equals("TARGET_DESTX")){return true;}
        if (texto.equals("TARGET_DESTY")){return true;}
        if (texto.equals("TARGET_DESTZ")){return true;}
        if (texto.equals("TARGET_MAX_HP")){return true;}
        if (texto.equals("TARGET_MAX_MP")){return true;}
        if (texto.equals("TARGET_MAX_CP")){return true;}
        if (texto.equals("TARGET_CUR_HP")){return true;}
        if (texto.equals("TARGET_CUR_MP")){return true;}
        if (texto.equals("TARGET_CUR_CP")){return true;}
        if (texto.equals("TARGET_SPOILED")){return true;}
        if (texto.equals("TARGET_RUN_SPEED")){return true;}
        if (texto.equals("TARGET_WALK_SPEED")){return true;}
        if (texto.equals("TARGET_ATTACK_SPEED")){return true;}
        if (texto.equals("TARGET_CAST_SPEED")){return true;}
        if (texto.equals("TARGET_ID")){return true;}
        if (texto.equals("TARGET_TARGETID")){return true;}
        if (texto.equals("TARGET_TYPEID")){return true;}
        if (texto.equals("TARGET_TYPE")){return true;}
        if (texto.equals("TARGET_RUNNING")){return true;}
        if (texto.equals("TARGET_SITTING")){return true;}
        if (texto.equals("TARGET_LOOKS_DEAD")){return true;}
        if (texto.equals("WALKING")){return true;}
        if (texto.equals("RUNNING")){return true;}
        if (texto.equals("SITTING")){return true;}
        if (texto.equals("STANDING")){return true;}
        if (texto.equals("START_FAKEDEATH")){return true;}
        if (texto.equals("STOP_FAKEDEATH")){return true;}
        if (texto.equals("ALIVE")){return true;}
        if (texto.equals("DEAD")){return true;}
        //Nearest
        if (texto.equals("NEAREST_ITEM_DISTANCE")){return true;}
        if (texto.equals("NEAREST_NPC_DISTANCE")){return true;}
        if (texto.equals("NEAREST_PLAYER_DISTANCE")){return true;}
        if (texto.equals("NEAREST_ITEM_ID")){return true;}
        if (texto.equals("NEAREST_NPC_ID")){return true;}
        if (texto.equals("NEAREST_PLAYER_ID")){return true;}
        if (texto.equals("COUNT_NPC_TARGETME")){return true;}
        if (texto.equals("COUNT_PLAYER_TARGETME")){return true;}
        //Channel
        if (texto.equals("CHANNEL_ALL")){return true;}
        if (texto.equals("CHANNEL_SHOUT")){return true;}
        if (texto.equals("CHANNEL_PRIVATE")){return true;}
        if (texto.equals("CHANNEL_PARTY")){return true;}
        if (texto.equals("CHANNEL_CLAN")){return true;}
        if (texto.equals("CHANNEL_GM")){return true;}
        if (texto.equals("CHANNEL_PETITION")){return true;}
        if (texto.equals("CHANNEL_PETITIONREPLY")){return true;}
        if (texto.equals("CHANNEL_TRADE")){return true;}
        if (texto.equals("CHANNEL_ALLY")){return true;}
        if (texto.equals("CHANNEL_ANNOUNCEMENT")){return true;}
        if (texto.equals("CHANNEL_BOAT")){return true;}
        if (texto.equals("CHANNEL_PARTYROOM")){return true;}
        if (texto.equals("CHANNEL_PARTYCOMMANDER")){return true;}
        if (texto.equals("CHANNEL_HERO")){return true;}
        //Type
        if (texto.equals("TYPE_ERROR")){return true;}
        if (texto.equals("TYPE_NONE")){return true;}
        if (texto.equals("TYPE_SELF")){return true;}
        if (texto.equals("TYPE_PLAYER")){return true;}
        if (texto.equals("TYPE_NPC")){return true;}
        //Shortcut
        if (texto.equals("SHORTCUT_ITEM")){return true;}
        if (texto.equals("SHORTCUT_SKILL")){return true;}
        if (texto.equals("SHORTCUT_ACTION")){return true;}
        if (texto.equals("SHORTCUT_MACRO")){return true;}
        if (texto.equals("SHORTCUT_RECIPE")){return true;}
        //Tiempo
        if (texto.equals("TICKS_PER_MS")){return true;}
        if (texto.equals("TICKS_PER_S")){return true;}
        if (texto.equals("TICKS_PER_M")){return true;}
        if (texto.equals("TICKS_PER_H")){return true;}
        if (texto.equals("TICKS_PER_D")){return true;}
        if (texto.equals("RANDI")){return true;}
        if (texto.equals("RANDD")){return true;}
        //Temas
        if (texto.equals("NULL")){return true;}
        if (texto.equals("INT")){return true;}
        if (texto.equals("DOUBLE")){return true;}
        if (texto.equals("STRING")){return true;}
        if (texto.equals("FILEWRITER")){return true;}
        if (texto.equals("FILEREADER")){return true;}
        if (texto.equals("ARRAYLIST")){return true;}
        if (texto.equals("SORTEDLIST")){return true;}
        if (texto.equals("STACK")){return true;}
        if (texto.equals("QUEUE")){return true;}
        if (texto.equals("CLASS")){return true;}
        if (texto.equals("BYTEBUFFER")){return true;}
        if (texto.equals("WINDOW")){return true;}
        if (texto.equals("PUBLIC")){return true;}
        if (texto.equals("PRIVATE")){return true;}
        if (texto.equals("PROTECTED")){return true;}
        //Matematica
        if (texto.equals("PI")){return true;}
        // Single-letter entries mean that any standalone token "e" or "E" returns true here.
        if (texto.equals("E")){return true;}
        //ProcessWindow
        if (texto.equals("CMD")){return true;}
        if (texto.equals("GUI")){return true;}
        if (texto.equals("HTML")){return true;}
        if (texto.equals("GDI")){return true;}
        //MsgBox
        if (texto.equals("ASTERISK")){return true;}
        if (texto.equals("ERROR")){return true;}
        if (texto.equals("EXCLAMATION")){return true;}
        if (texto.equals("HAND")){return true;}
        if (texto.equals("INFORMATION")){return true;}
        if (texto.equals("NONE")){return true;}
        if (texto.equals("QUESTION")){return true;}
        // This is an exact match on the bare word STOP. It is separate from the ".STOP" member
        // name, which only DetectarMetodos and DetectarMetodosInt look for.
        if (texto.equals("STOP")){return true;}
        if (texto.equals("WARNING")){return true;}
        //ScriptEvents
        if (texto.equals("SCRIPTEVENT_CHAT")){return true;}
        if (texto.equals("SCRIPTEVENT_SELFDIE")){return true;}
        if (texto.equals("SCRIPTEVENT_SELFREZ")){return true;}
        if (texto.equals("SCRIPTEVENT_SELFENTERCOMBAT")){return true;}
        if (texto.equals("SCRIPTEVENT_SELFLEAVECOMBAT")){return true;}
        if (texto.equals("SCRIPTEVENT_SELFSTOPMOVE")){return true;}
        if (texto.equals("SCRIPTEVENT_SELFTARGETED")){return true;}
        if (texto.equals("SCRIPTEVENT_SELFUNTARGETED")){return true;}
        if (texto.equals("SCRIPTEVENT_TARGETDIE")){return true;}
        if (texto.equals("SCRIPTEVENT_CHATTOBOT")){return true;}
        if (texto.equals("SCRIPTEVENT_UDPRECEIVE")){return true;}
        if (texto.equals("SCRIPTEVENT_SKILLUSED")){return true;}
        if (texto.equals("SCRIPTEVENT_SKILLLAUNCHED")){return true;}
        if (texto.equals("SCRIPTEVENT_SKILLCANCELED")){return true;}
        if (texto.equals("SCRIPTEVENT_OTHERSKILLUSED")){return true;}
        if (texto.equals("SCRIPTEVENT_OTHERSKILLLAUNCHED")){return true;}
        if (texto.equals("SCRIPTEVENT_OTHERSKILLCANCELED")){return true;}
        if (texto.equals("SCRIPTEVENT_JOINPARTY")){return true;}
        if (texto.equals("SCRIPTEVENT_LEAVEPARTY")){return true;}
        if (texto.equals("SCRIPTEVENT_UDPRECEIVEBB")){return true;}
        if (texto.equals("SCRIPTEVENT_SERVERPACKET")){return true;}
        if (texto.equals("SCRIPTEVENT_SERVERPACKETEX")){return true;}
        //Sistema
        if (texto.equals("SYSTEM_THREADCOUNT")){return true;}
        if (texto.equals("SYSTEM_CURRENTFILE")){return true;}
        if (texto.equals("SYSTEM_HANDLECOUNT")){return true;}
        if (texto.equals("SYSTEM_MEMORYUSAGE")){return true;}
        if (texto.equals("SYSTEM_MEMORYALLOCATED")){return true;}
        if (texto.equals("SYSTEM_STACKHEIGHT")){return true;}
        if (texto.equals("SYSTEM_VERSION")){return true;}
        if (texto.equals("SYSTEM_CHRONICLE")){return true;}
        //Environment
        if (texto.equals("ENV_MACHINENAME")){return true;}
        if (texto.equals("ENV_USERNAME")){return true;}
        //Pet
        if (texto.equals("PET_NAME")){return true;}
        if (texto.equals("PET_TITLE")){return true;}
        if (texto.equals("PET_X")){return true;}
        if (texto.equals("PET_Y")){return true;}
        if (texto.equals("PET_Z")){return true;}
        if (texto.equals("PET_DESTX")){return true;}
        if (texto.equals("PET_DESTY")){return true;}
        if (texto.equals("PET_DESTZ")){return true;}
        if (texto.equals("PET_MAX_HP")){return true;}
        if (texto.equals("PET_MAX_MP")){return true;}
        if (texto.equals("PET_MAX_CP")){return true;}
        if (texto.equals("PET_MAX_LOAD")){return true;}
        if (texto.equals("PET_MAX_FEED")){return true;}
        if (texto.equals("PET_CUR_HP")){return true;}
        if (texto.equals("PET_CUR_MP")){return true;}
        if (texto.equals("PET_CUR_CP")){return true;}
        if (texto.equals("PET_CUR_LOAD")){return true;}
        if (texto.equals("PET_CUR_FEED")){return true;}
        if (texto.equals("PET_RUN_SPEED")){return true;}
        if (texto.equals("PET_CAST_SPEED")){return true;}
        if (texto.equals("PET_WALK_SPEED")){return true;}
        if (texto.equals("PET_ATTACK_SPEED")){return true;}
        if (texto.equals("PET_ATTACK_SPEED")){return true;}
        if (texto.equals("PET_RUN_SPEED_MULT")){return true;}
        if (texto.equals("PET_ID")){return true;}
        if (texto.equals("PET_TYPE")){return true;}
        if (texto.equals("PET_NPCTYPE")){return true;}
        if (texto.equals("PET_FORM")){return true;}
        if (texto.equals("PET_TARGETID")){return true;}
        if (texto.equals("PET_RUNNING")){return true;}
        if (texto.equals("PET_LOOKS_DEAD")){return true;}
        if (texto.equals("IS_LOCKED")){return true;}
        if (texto.equals("CHAR_IS_MOVING")){return true;}
        if (texto.equals("PET_IS_MOVING")){return true;}
        if (texto.equals("TARGET_IS_MOVING")){return true;}
         // The last two tests in this chain take exact names like all the others, so "IS_DEFINED("
         // with a bracket attached returns false.
         if (texto.equals("IS_DEFINED")){return true;}
         if (texto.equals("VARIABLE_DEFINED")){return true;}
       // Temas 
           if (texto.equals("??")){return true;}
           if (texto.equals("?I")){return true;}
           if (texto.equals("?D")){return true;}
           if (texto.equals("?$")){return true;}
           if (texto.equals("?S")){return true;}
           if (texto.equals("?A")){return true;}
           if (texto.equals("?ST")){return true;}
           if (texto.equals("?Q")){return true;}
           if (texto.equals("?FR")){return true;}
           if (texto.equals("?FW")){return true;}
           if (texto.equals("?W")){return true;}
           if (texto.equals("?B")){return true;}
           if (texto.equals("?C")){return true;}
      
        // Reached when the token equals none of the listed names.
        return false;
    }
    /**
     * Returns the character count of the first listed dot-name, in list order, that the
     * upper-cased text contains, dot included, or -1 when none is present. For example, ".TYPE"
     * has five characters, so "v.type" gives 5. The number is the length of the name, not its
     * position; a caller still has to locate it with indexOf. If several names occur, list order
     * decides: "a.count.type" gives 5, because ".TYPE" is tested before ".COUNT".
     */
    public int DetectarMetodosInt(String texto) {
        texto = texto.toUpperCase();
        // Each return value is the exact length of its literal. For example, ".CLASSNAME" is one
        // dot plus nine letters, giving 10. Adding a name means returning its own length in the
        // same way.
        if (texto.contains(".TYPE")){return 5;}
        if (texto.contains(".CLASSNAME")){return 10;}
         if (texto.contains(".CLONE")){return 6;}
         // Wherever one name begins with another, the longer name is tested first. Here
         // "h.get_hex32()" contains both ".GET_HEX32" and ".GET_HEX", so this order yields 10;
         // swapping the two lines would yield 8 instead.
         if (texto.contains(".GET_HEX32")){return 10;}
         if (texto.contains(".GET_HEX")){return 8;}
         if (texto.contains(".LENGTH")){return 7;}
         if (texto.contains(".COUNT")){return 6;}
         if (texto.contains(".REVERSE")){return 8;}
         // The invariant form comes first for the same reason. "s.to_upper_invariant()" gives 19,
         // which is one dot plus eighteen characters, while plain "s.to_upper()" falls through to
         // the next line and gives 9.
         if (texto.contains(".TO_UPPER_INVARIANT")){return 19;}
         if (texto.contains(".TO_UPPER")){return 9;}
         if (texto.contains(".TO_LOWER_INVARIANT")){return 19;}
         if (texto.contains(".TO_LOWER")){return 9;}
        
         if (texto.contains(".LASTINDEXOF")){return 12;}
         if (texto.contains(".INDEXOF")){return 8;}
        
         // ".TRIM_TO_INDEX" must be tested before ".TRIM", which is a prefix of it. Otherwise
         // "q.trim_to_index" would return 5 instead of 14.
         if (texto.contains(".TRIM_TO_INDEX")){return 14;}
         
         if (texto.contains(".TRIMEND")){return 8;}
         if (texto.contains(".TRIMSTART")){return 10;}
            // ".TRIM" comes after all three longer names that start with it. So "s.trimend()"
            // gives 8 and "s.trimstart()" gives 10, and only a plain ".TRIM" reaches this line and
            // gives 5.
            if (texto.contains(".TRIM")){return 5;}
         // ".CONTAINS_KEY" is tested before its prefix ".CONTAINS", so "m.contains_key(k)" gives
         // 13 rather than 9.
         if (texto.contains(".CONTAINS_KEY")){return 13;}
         if (texto.contains(".CONTAINS")){return 9;}
         if (texto.contains(".SUBSTRING")){return 10;}
         if (texto.contains(".REPLACE")){return 8;}
         // ".STARTSWITH" is tested here, well before ".START" near the end. That is why
         // "s.startswith(p)" gives 11 and not 6.
         if (texto.contains(".STARTSWITH")){return 11;}
         if (texto.contains(".ENDSWITH")){return 9;}
         //FileReader y Filewriter
         if (texto.contains(".FLUSH")){return 6;}
         // ".CLOSE_WINDOW" is moved up into this group so that it is tested before its prefix
         // ".CLOSE". "w.close_window()" gives 13, while "f.close()" gives 6.
         if (texto.contains(".CLOSE_WINDOW")){return 13;}
         if (texto.contains(".CLOSE")){return 6;}
       
         //ArrayList y SortedList
         if (texto.contains(".CLEAR")){return 6;}
         // With substring matching, a longer identifier beginning with ".ADD" also gets 4. For
         // example, "x.addrange" returns 4 here, so the length covers only the listed part of the
         // name.
         if (texto.contains(".ADD")){return 4;}
         if (texto.contains(".PUSH")){return 5;}
         
         // ".REMOVEAT" is tested before ".REMOVE" so that "l.removeat(0)" gives 9; reversing these
         // two lines would give 7.
         if (texto.contains(".REMOVEAT")){return 9;}
                if (texto.contains(".REMOVE")){return 7;}
         if (texto.contains(".GET_KEY")){return 8;}
         //Stack
         if (texto.contains(".PEEK")){return 5;}
         if (texto.contains(".POP")){return 4;}
         //Queue
         if (texto.contains(".RESET_INDEX")){return 12;}
         //ByteBuffer
       
         
         if (texto.contains(".WRITE_UINT16")){return 13;}
         if (texto.contains(".WRITE_UINT32")){return 13;} 
         if (texto.contains(".WRITE_UINT64")){return 13;}
         if (texto.contains(".WRITE_INT64")){return 12;}
         // The signed INT32 and INT16 write forms are tested here, each with a length of 12.
         if (texto.contains(".WRITE_INT32")){return 12;}
         if (texto.contains(".WRITE_INT16")){return 12;}
         if (texto.contains(".WRITE_DOUBLE")){return 13;}
         if (texto.contains(".WRITE_BYTE")){return 11;}
         if (texto.contains(".WRITE_STRING")){return 13;}
         // The read forms follow the same rule as the writes. ".READ_UINT16" is one dot plus
         // eleven characters, giving 12, and it is tested before the bare ".READ" at the end.
         if (texto.contains(".READ_UINT16")){return 12;}
         if (texto.contains(".READ_UINT32")){return 12;}
         if (texto.contains(".READ_UINT64")){return 12;}
         if (texto.contains(".READ_INT16")){return 11;}
         if (texto.contains(".READ_INT32")){return 11;}
         if (texto.contains(".READ_INT64")){return 11;}
         if (texto.contains(".READ_DOUBLE")){return 12;}
         if (texto.contains(".READ_BYTE")){return 10;}
         if (texto.contains(".READ_STRING")){return 12;}
           //Window
         if (texto.contains(".RUN_WINDOW")){return 11;}
         if (texto.contains(".SET_NAME")){return 9;}
         if (texto.contains(".SET_FILENAME")){return 13;}
         if (texto.contains(".SET_HTML")){return 9;}
         //Thread
         if (texto.contains(".STANDARD_IN")){return 12;}
         // ".START" is safe to test here because ".STARTSWITH" was already tested above. What
         // remains are plain ".START" texts and identifiers such as "t.startup", both giving 6.
         if (texto.contains(".START")){return 6;}
         if (texto.contains(".STOP")){return 5;}
         if (texto.contains(".WAIT_CLOSE")){return 11;}
         if (texto.contains(".WAIT_IDLE")){return 10;}
         if (texto.contains(".REFRESH")){return 8;}
         // ".WRITE" and ".READ" are the shortest forms in their families, so they are tested last.
         // Every longer ".WRITE_..." or ".READ_..." name gets its own length first: "f.write(x)"
         // gives 6, but "b.write_byte(1)" has already returned 11.
         if (texto.contains(".WRITE")){return 6;}
         if (texto.contains(".READ")){return 5;}
        // -1 cannot be mistaken for a length, because every listed name has at least four
        // characters. A caller can therefore test for a negative result to mean that no member
        // name was found.
        return -1;
    }
    
}
