package label;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valnolix.ar_measure.ARLabelCard;
import com.valnolix.ar_measure.R;

import measure.LabelDeleteType;
import measure.LabelType;
import measure.MeasureListener;
import measure.MeasurePoint;

/**
 * Inflates a label card (distance or standard) into the container. With a point, the card becomes the point's card and
 * shows its delete button; the button removes the card's point, or (delete type Segment) that point's segment.
 */
public final class LabelCardFactory {
    private LabelCardFactory() {
    }

    public static ARLabelCard create(LayoutInflater inflater, ViewGroup container, LabelType labelType,
                                     MeasureListener listener, MeasurePoint point) {
        ARLabelCard card = (ARLabelCard) inflater.inflate(R.layout.ar_label_card, container, false);
        card.setMainLabel(card.findViewById(R.id.arLabelText));
        card.setButtonDelete(card.findViewById(R.id.arLabelDelete));
        card.setWeakReferencePoint(point);
        if (point != null) {
            point.labelCard = card;
        }
        if (listener != null && card.getButtonDelete() != null) {
            card.getButtonDelete().setOnClickListener(v -> {
                MeasurePoint cardPoint = card.getWeakReferencePoint();
                if (cardPoint != null && card.getDeleteType() == LabelDeleteType.Segment) {
                    listener.removeSegment(cardPoint);
                } else if (cardPoint != null) {
                    listener.removePoint(cardPoint);
                }
            });
        }
        container.addView(card);
        return card;
    }
}
