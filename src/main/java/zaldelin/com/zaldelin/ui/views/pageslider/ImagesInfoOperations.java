/*
 * Static arithmetic that maps between ViewPager slot positions and catalog page indices and builds
 * page labels. It handles state 1, where each slot is one page, and state 2, where
 * CatalogPagesAdapter shows two pages per slot. isScreenDual is the shared test, true for state 2
 * with a position above 0. Where a method takes counter, the page total, its results are clamped
 * to it.
 */
package zaldelin.com.zaldelin.ui.views.pageslider;

public class ImagesInfoOperations {
    private static final String TAG = "ImagesInfoOperations";

    /**
     * Example: in dual mode, pos 3 becomes 4 and gives "4-5", and pos 2 gives "2-3". With counter
     * 9, pos 6 becomes 10, which is out of bounds, and gives "8-9". With counter 8, pos 5 gives
     * "8".
     */
    public static String getPrintPosition(int state, Integer pos, int counter) {
        if(1 == state){
            return pos.toString();
        }
        else if(pos > 2){
            pos = pos * 2 - 2;
        }

        if (isOutOfBound(pos, counter)){
            if ((counter % 2 != 0) && (counter != 1)) //4-5
                return Integer.toString(counter-1)+"-"+counter;
            else
                return Integer.toString(counter);
        }
        if (1 == pos) {
            return pos.toString();
        } else {
            return pos + "-" + (pos + 1);
        }
    }

    /**
     * Example: counter 9 and counter 8 both give 5 dual slots; a counter below 3 is returned
     * unchanged.
     */
    public static int getMaxCount(int counter, int state) {
        if(1 == state || counter < 3){
            return counter;
        }else{
            return counter / 2 + 1;
        }
    }

    public static boolean isOutOfBound(int pos, int counter) {
        // Example: with counter 8 (even), pos 7 is out of bounds; with counter 9 (odd), pos 8 is
        // not but pos 9 is. A counter below 3 is never out of bounds.
        boolean isOutOfBucket = false;
        if(counter < 3){
            return isOutOfBucket;
        }
        if(counter%2 == 0){
            if(pos+1>=counter){
                isOutOfBucket = true;
            }
        }else {// not even
            if(pos + 1 > counter) {
                isOutOfBucket = true;
            }
        }
        return isOutOfBucket;
    }

    /**
     * first page normal position start-point
     */
    public static int getFirstNormalPosition(int pos, int state) {
        // In dual mode, pos 1 and pos 2 give 2, pos 3 gives 4, and pos 4 gives 5; otherwise the
        // position is returned unchanged.
        int position = pos;
        if(isScreenDual(pos, state)) {
            if(1 == pos){
                position = 2;
            }else if(3 < pos){
                position = pos+1;
            }else if(3 >= pos){
                position = pos*2-2;
            }
            return position;
        }
        return position;
    }

    /**
     * second page normal position start-point
     */
    public static int getSecondNormalPosition(int pos, int state) {
        // In dual mode, pos 1 and pos 2 give 3, pos 3 gives 5, and pos 4 gives 6, so the result is
        // one past getFirstNormalPosition.
        int position = pos;
        if(isScreenDual(pos, state)) {
            if(1 == pos){
                position = 3;
            }else if(3 < pos){
                position += 2;
            }else if(3 >= pos){
                position = pos*2-1;
            }
            return position;
        }
        return position;
    }

    public static int getSinglePositionFromUI(int position, int state) {
        // State 1 subtracts one, with a floor of 0 (3 gives 2). Other states halve positions of 2
        // and up (5 gives 2) and map 0 and 1 to 0.
        int returnedPosition = position;
        if(1 == state){
            if(!(1 > position)){
                returnedPosition = position-1;
            }else{
                returnedPosition = 0;
            }
        }else{
            if(!(2 > position)){
                returnedPosition = position/2;
            }else{
                returnedPosition = 0;
            }
        }
        return returnedPosition;
    }

    public static int getDualPositionForUI(int position, int state, int mCounter) {
        // In dual mode, 1 stays 1, 2 gives 3, and higher positions give 2p-1; for example p=5 with
        // counter 8 gives 9, clamped to 8. Otherwise only the clamp applies.
        int returnedPosition = position;
        if(isScreenDual(position, state)) {
            if(2 == position){
                returnedPosition = 3;
            }else if(position > 2){
                returnedPosition = position * 2 - 1;
                if(returnedPosition > mCounter){//clamp to the last page
                    returnedPosition = mCounter;
                }
            }
        }else{
            if(position > mCounter){//clamp to the last page
                returnedPosition = mCounter;
            }
        }
        return returnedPosition;
    }

    public static int getSinglePositionForIndex(int position, int state, int counter) {
        // In dual mode, 2 gives 3 and higher positions double with a clamp; for example p=4 with
        // counter 7 gives 8, clamped to 7. Otherwise negatives give 0 and values above counter
        // give counter.
        int returnedPosition = position;
        if(isScreenDual(position, state)){
            if(0 == position){
                returnedPosition = 0;
            }else if(1 == position){
                returnedPosition = 1;
            }else if(2 == position){
                returnedPosition = 3;
            }else {
                returnedPosition = position * 2;
                if(returnedPosition>counter){
                    returnedPosition = counter;
                }
            }
        }else {
            if(1 > position){
                returnedPosition = 0;
            }else{
                if(position>counter){
                    returnedPosition = counter;
                }else{
                    returnedPosition = position;
                }

            }
        }
        return returnedPosition;
    }

    public static int getDualPositionForIndex(int position, int state) {
        int returnedPosition = position;
        if(isScreenDual(position, state)){
            if(0 == position){
                returnedPosition = 0;
            }else if(1 == position){
                returnedPosition = 1;
            }else if(2 == position){
                returnedPosition = 1;
            }else if(3 == position){
                returnedPosition = 2;
            }else {
                returnedPosition = position / 2;
            }
        }
        return returnedPosition;
    }
    //converts a position into a 1-based text position
    public static int getRealTextPosition(int position) {
        // Negative positions add 2 and positive ones add 1, so -1, 0 and 4 give 1, 1 and 5.
        int totalPage = 1;
        if(position < 0){
            totalPage = position + 2;
        }else if(position != 0){
            totalPage = position + 1;
        }
        return totalPage;
    }

    public static boolean isScreenDual(int position, int orientationState) {
        // Position 0 is never dual, so every method above takes its single-page branch for slot 0.
        if(2 == orientationState && position>0) {
            return true;
        }
        return false;
    }
}
